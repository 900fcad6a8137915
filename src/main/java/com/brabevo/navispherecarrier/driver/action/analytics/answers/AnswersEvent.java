/*
 * Enumerates named analytics events, each bound to the display label returned by getName(). The
 * constants cover location permission, check calls, check-in, manual and automatic stop updates,
 * phone entry, load tracking and token resend. A separate group covers document upload, invalid
 * documents and document list requests.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public enum AnswersEvent {

    GRANT_LOCATION("Grant Location Permission"),
    CHECK_CALL("Check Call"),
    DRIVER_CHECK_IN("Driver Check In"),
    AUTO_STOP_UPDATE("AutoStop Update"),
    STOP_UPDATE("Stop Update"),
    EXISTING_USER_PHONE_ENTRY("Existing User Phone Entry"),
    NEW_USER_PHONE_ENTRY("New User Phone Entry"),
    NEW_LOAD("Track New Load"),
    TRACKING_STATUS("Tracking Status"),
    RESEND_TOKEN("Resend Token"),
    AUTO_TRACKING_ERROR("Automatic Tracking Error"),

    DOCUMENT_UPLOAD("Document Upload"),
    DOCUMENT_INVALID("Invalid Document"),
    DOCUMENT_LIST_REQUEST("Document List Request"),
    DOCUMENT_LIST_RECEIVED("Document List Received");

    private String name;

    AnswersEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
