/*
 * Supplies the parameter keys that go into event bundles alongside FirebaseEvents. FirebaseUtil
 * writes STOP_TYPE, HAS_WORK, READY_FOR_PICKUP and the legal agreement keys, and
 * AutomaticTrackingException writes ERROR_MSG.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.firebase;

public enum FirebaseParams {

    SUCCESS ("success"),
    ACCEPTED ("accepted"),
    READY_FOR_PICKUP("ready_for_pickup"),
    STOP_TYPE("stop_type"),
    HAS_WORK("has_work"),

    USER_TYPE ("user_type"),

    PLAY_SERVICES_VERSION("play_services_version"),
    PLAY_SERVICES_ERROR("play_services_error"),

    //General
    ERROR_MSG("error_message"),

    //Documents
    DOCUMENT_TYPE ("document_type"),
    /**
     * The stored key is "document_invalid_code", so report queries must use that key, not the
     * constant name.
     */
    DOCUMENT_INVALID_REASON ("document_invalid_code"),

    //Tracking
    TRACKING_KEY("tracking_key"),

    //User Migration
    LEGAL_AGREEMENT_TYPE ("legal_agreement_type"),
    LEGAL_AGREEMENT_VERSION ("legal_agreement_version");


    private String name;

    FirebaseParams(String name) {
        this.name = name;
    }

    /**
     * Returns the bundle key string; use it in place of the built-in Enum name.
     */
    public String getName() {
        return this.name;
    }
}
