package com.brabevo.navispherecarrier.driver.store.model;

/**
 * Represents a way of differentiating the kind of location request to send to the server.
 */
public enum LocationRequestType {

    CHECK_CALL,

    STOP_UPDATE,

    SYSTEM_UPDATE,

    TRACK_AND_TRACE,

    AUTO_TRACK_AND_TRACE
}
