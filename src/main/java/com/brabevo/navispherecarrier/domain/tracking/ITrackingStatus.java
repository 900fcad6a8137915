package com.brabevo.navispherecarrier.domain.tracking;

/**
 * The state of a tracking.
 */
public interface ITrackingStatus {

    TrackingStatusType getTrackingStatus();

    void setTrackingStatus(TrackingStatusType trackingStatus);
}
