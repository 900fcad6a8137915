/*
 * Holds a check-call location as a mutable bean. It is filled field by field through the setters,
 * and Gson maps it under the SerializedName keys, with the point nested as a Geolocation object.
 */
package com.brabevo.navispherecarrier.domain.location;

import com.google.gson.annotations.SerializedName;

/**
 * Where the driver was when sending a check call: the reverse-geocoded place and the point.
 */
public class CheckCallLocation {

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * A nested JSON object with latitude and longitude. A Geolocation at (0, 0) reports
     * isValidLocation as false, so check it before use.
     */
    @SerializedName("geolocation")
    private Geolocation geolocation;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }

    public void setGeolocation(Geolocation geolocation) {
        this.geolocation = geolocation;
    }
}
