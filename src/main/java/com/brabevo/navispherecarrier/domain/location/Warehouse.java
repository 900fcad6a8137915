/*
 * Holds a stop's facility as Gson parses it, with nested Address, Geolocation and Phone objects.
 * It has no setters, so its contents come only from deserialization.
 */
package com.brabevo.navispherecarrier.domain.location;

import com.brabevo.navispherecarrier.domain.contact.Phone;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The facility at a stop: where it is, how to call it and its opening hours.
 */
public class Warehouse {

    @SerializedName("warehouseCode")
    private String warehouseCode;

    @SerializedName("address")
    private Address address;

    @SerializedName("geolocation")
    private Geolocation geolocation;

    @SerializedName("phone")
    private Phone phone;

    /**
     * Opening and closing times are Date values; either is null when the response omits it.
     */
    @SerializedName("openTime")
    private Date openTime;

    @SerializedName("closeTime")
    private Date closeTime;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public Address getAddress() {
        return address;
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }

    public Phone getPhone() {
        return phone;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public Date getCloseTime() {
        return closeTime;
    }
}
