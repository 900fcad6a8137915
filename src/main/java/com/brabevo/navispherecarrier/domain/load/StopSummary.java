/*
 * Holds one stop of the load list. It is built either by Gson from the stop JSON or through the
 * constructor, as MyLoadSummary.createFake does. Only city and state are read back through
 * getters.
 */
package com.brabevo.navispherecarrier.domain.load;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * A stop as the load list shows it: the place, the point, and when it was reached and left.
 */
public class StopSummary {

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("number")
    private int number;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("arrived")
    private Calendar arrived;

    @SerializedName("departed")
    private Calendar departed;

    /**
     * The arguments go straight into fields in this order. arrived and departed may be null for a
     * stop not yet reached.
     */
    public StopSummary(String city, String state, String countryCode, int number, double latitude,
                       double longitude, Calendar arrived, Calendar departed) {
        this.city = city;
        this.state = state;
        this.countryCode = countryCode;
        this.number = number;
        this.latitude = latitude;
        this.longitude = longitude;
        this.arrived = arrived;
        this.departed = departed;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
