/*
 * Names the user actions as enum constants, each carrying a dotted key. getActionName joins a
 * fixed prefix to that key, so every action string shares one namespace.
 */
package com.brabevo.navispherecarrier.driver.enums;

public enum ActionName {

    DRIVER_ACTION_UNKNOWN("DriverAction.Unknown"),
    DRIVER_CHECK_IN("DriverAction.CheckIn"),
    DRIVER_ARRIVE("DriverAction.Arrive"),
    DRIVER_DEPART("DriverAction.Depart"),
    DRIVER_CHECK_CALL("DriverAction.CheckCall"),
    NEW_LOAD_NUMBER("LoadTracking.NewLoadNumber"),
    TRACKING_INDICATOR("LoadTracking.TrackingIndicator"),
    OPEN_IN_MAPS("StopList.OpenInMaps"),

    // Documents
    DOCUMENT_LIBRARY_CLICK("CreateDocument.PhotoLibrary"),
    DOCUMENT_CAMERA_CLICK("CreateDocument.CameraClick"),
    DOCUMENT_SUBMIT("CreateDocument.SubmitDocument"),

    // Onboarding / Authentication
    FIND_LOAD_NUMBER("OnBoarding.WhereIsLoadNumber"),

    NOT_MY_NUMBER("OnBoarding.NotMyNumber"),
    RESEND_TOKEN("OnBoarding.ResendToken"),

    //Settings
    DELETE_REASON("deleteAccount.deleteReasonsList"),
    ENTER_SECURITY_TOKEN("OnBoarding.EnterToken"),

    // Update Stop Warning
    OVERRIDE_STOP_UPDATE_WARNING("DriverAction.OverrideStopUpdateWarning"),
    HEED_STOP_UPDATE_WARNING("DriverAction.HeedStopUpdateWarning"),

    //Privacy
    DENY_LOAD_TRACKING("DriverAction.DenyLoadTracking"),
    ACCEPT_LOAD_TRACKING("DriverAction.AcceptLoadTracking"),
    LOADS_LIST_TRACKING_SETTINGS_PROMPT_SETTINGS("loads.list.tracking_settings_prompt_settings"),
    LOADS_LIST_TRACKING_SETTINGS_PROMPT_IGNORE("loads.list.tracking_settings_prompt_ignore"),
    ACTIVE_LOADS_TRACKING_SETTINGS_PROMPT_SETTINGS("active.loads.tracking_settings_prompt_settings"),
    ACTIVE_LOADS_TRACKING_SETTINGS_PROMPT_IGNORE("active.loads.tracking_settings_prompt_ignore");

    /**
     * Holds the key without the prefix. The constructor sets it once and nothing here changes it
     * afterwards.
     */
    private String actionName;
    /**
     * Kept apart from each key so the prefix is written only once. It is added on every read
     * rather than stored with the key.
     */
    private static final String ACTION_PREFIX = "NavisphereDriver.";

    private ActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Example: DRIVER_ARRIVE returns "NavisphereDriver.DriverAction.Arrive".
     * LOADS_LIST_TRACKING_SETTINGS_PROMPT_IGNORE returns
     * "NavisphereDriver.loads.list.tracking_settings_prompt_ignore", because each key keeps its
     * case exactly as written.
     */
    public String getActionName() {
        return ACTION_PREFIX + actionName;
    }
}
