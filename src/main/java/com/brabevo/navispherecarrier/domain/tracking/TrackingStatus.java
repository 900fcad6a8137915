/*
 * Holds a tracking's state, filled by Gson from the trackingStatus key. Tracking stores its status
 * as this type.
 */
package com.brabevo.navispherecarrier.domain.tracking;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a tracking.
 */
public class TrackingStatus implements ITrackingStatus {

    /**
     * Null when the key is missing or holds a name that Gson cannot match to TrackingStatusType.
     */
    @SerializedName("trackingStatus")
    private TrackingStatusType trackingStatus;

    @Override
    public TrackingStatusType getTrackingStatus() {
        return trackingStatus;
    }

    @Override
    public void setTrackingStatus(TrackingStatusType trackingStatus) {
        this.trackingStatus = trackingStatus;
    }
}
