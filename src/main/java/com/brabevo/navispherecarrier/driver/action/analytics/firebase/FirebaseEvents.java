/*
 * Maps each analytics event to the exact lowercase string recorded with Firebase, grouped by the
 * screen or feature that reports it. Callers pass getName() as the event name when building a
 * FirebaseLog. For example, AutomaticTrackingException logs AUTOMATIC_TRACKING_ERROR with an
 * ERROR_MSG parameter from FirebaseParams. Only the string reaches analytics, so renaming a
 * constant leaves recorded data unchanged, while editing a string starts a separate event in
 * reports.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.firebase;

public enum FirebaseEvents {

    //General
    DRIVER_CHECK_IN_SUCCESS("driver_check_in_success"),
    DRIVER_CHECK_IN_FAIL("driver_check_in_fail"),

    /**
     * The constant names and the strings differ here: AUTOMATIC_STOP_UPDATE records
     * "automatic_stop_update_success" and STOP_UPDATE_SUCCESS records
     * "manual_stop_update_success". Go by the string when matching report data.
     */
    AUTOMATIC_STOP_UPDATE("automatic_stop_update_success"),
    STOP_UPDATE_SUCCESS("manual_stop_update_success"),
    STOP_UPDATE_FAIL("stop_update_fail"),

    CHECK_CALL_FAIL("check_call_fail"),
    CHECK_CALL_SUCCESS("check_call_success"),

    GRANT_LOCATION_PERMISSION_ACCEPTED("grant_location_permission_request_accepted"),
    GRANT_LOCATION_PERMISSION_DENIED("grant_location_permission_request_denied"),

    //Phone Number
    RESEND_SMS_TOKEN("resend_sms_token"),
    CHANGE_PHONE_NUMBER("change_phone_number"),
    INVALID_PHONE_FORMAT("invalid_phone_format"),
    FIND_LOAD_NUMBER ("find_load_number_prompt"),
    PHONE_ENTRY_SUCCESS("phone_number_entry_success"),
    PHONE_ENTRY_FAIL("phone_number_entry_fail"),
    SELECT_NEW_LOAD("select_new_load"),
    TOAST_DISPLAYED("toast_displayed"),

    //Play Services
    PLAY_SERVICES_ERROR("play_services_error"),
    PLAY_SERVICES_CANCELED("play_services_canceled"),

    //Automatic Tracking
    AUTOMATIC_TRACKING_ERROR("automatic_tracking_error"),

    //LogIn
    LOGIN_FAILED("login_failed"),

    //Documents
    DOCUMENT_UPLOAD_SUCCEEDED ("document_upload_succeeded"),
    DOCUMENT_UPLOAD_FAILED ("document_upload_failed"),
    DOCUMENT_UPLOAD_INVALID_DOCUMENT ("invalid_document"),

    DOCUMENT_LIST_SYSTEM_REQUEST ("document_list_request_system"),
    DOCUMENT_LIST_USER_REQUEST ("document_list_request_user"),
    DOCUMENT_LIST_SUCCESS ("document_list_success"),
    DOCUMENT_TYPE_LIST_SUCCESS("document_list_type_success"),

    DOCUMENT_LIST_FAIL ("document_list_fail"),
    DOCUMENT_TYPE_LIST_FAIL("document_type_list_fail"),

    //LoadTracking
    LOAD_TRACKING_TRACKING_INDICATOR("tracking_indicator_click"),
    OPEN_IN_MAPS("open_in_maps"),
    
    //Load Detail
    PHOTO_LIBRARY("photo_library"),
    PHOTO_CAMERA("photo_camera"),
    SUBMIT_DOCUMENT("submit_document"),
    NOT_MY_NUMBER ("not_my_number"),

    //Tracking
    TRACKING_RECEIVED_TRACKING("received_tracking_details"),
    TRACKING_LOCATION_SUCCESS("tracking_location_successful"),
    TRACKING_UPDATE_FAILED("update_tracking_failed"),
    TRACKING_REQUEST_FAILED("tracking_request_tracking_failed"),
    TRACKING_LOCATION_REQUEST_FAILED("tracking_location_request_failed"),
    AUTO_TRACKING_LOCATION_REQUEST_FAILED("auto_tracking_location_request_failed"),
    TRACKING_DIFFERENT_LOAD("tracking_different_load"),

    //User Migration
    USER_CONSENT_SUCCESS("user_consent_success"),

    PENDING_CONSENT_ACCEPTED("pending_consent_accepted"),
    LEGAL_AGREEMENT_FAILED("legal_agreements_failed"),
    LEGAL_AGREEMENT_SUCCESS("legal_agreements_success"),
    PENDING_CONSENT_SUCCESS("pending_consent_success"),
    PENDING_CONSENT_CANCEL("pending_consent_cancel"),

    //Settings Screen
    REQUEST_USER_MIGRATION("request_user_migration"),
    UPDATE_USER_SUCCEEDED("update_user_succeeded"),
    UPDATE_USER_FAILED("update_user_failed"),
    DELETE_REASONS("delete_reasons");


    /**
     * Holds the analytics string. This is separate from the built-in Enum name, which stays the
     * constant identifier.
     */
    private String name;

    FirebaseEvents(String name) {
        this.name = name;
    }

    /**
     * Returns the analytics string, not the identifier. For example, TOAST_DISPLAYED.getName()
     * gives "toast_displayed", while TOAST_DISPLAYED.name() gives "TOAST_DISPLAYED". Use getName()
     * wherever an event name is expected.
     */
    public String getName() {
        return this.name;
    }

}
