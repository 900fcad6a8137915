package com.brabevo.navispherecarrier.domain.tracking;

/**
 * Whether the backend is tracking a load.
 */
public enum TrackingStatusType {
    ACTIVE,
    INACTIVE,
    UNKNOWN
}
