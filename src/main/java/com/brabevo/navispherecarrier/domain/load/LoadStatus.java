package com.brabevo.navispherecarrier.domain.load;

import com.brabevo.navispherecarrier.serialization.NumericEnumAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Where a load is in its life. On the wire a status is its status code, a number.
 */
@JsonAdapter(NumericEnumAdapterFactory.class)
public enum LoadStatus {
    @SerializedName("20")
    BOOKED(20),
    @SerializedName("30")
    ASSIGNED(30),
    @SerializedName("50")
    IN_TRANSIT(50),
    @SerializedName("90")
    DELIVERED(90);

    private final int statusCode;

    LoadStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * A driver is assigned and the load has not started moving.
     */
    public boolean isAssigned() {
        return this == ASSIGNED;
    }

    public boolean isInTransit() {
        return this == IN_TRANSIT;
    }
}
