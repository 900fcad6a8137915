/*
 * Names app screens as enum constants, each holding a fixed string key that getScreenName returns
 * unchanged; unlike the action names, no prefix is added.
 */
package com.brabevo.navispherecarrier.driver.enums;

public enum ScreenName {
    TOS("Legal.TOS"),
    COMMUNICATION_AGREEMENT("Legal.Communications"),
    ENTER_PHONE("OnBoarding.EnterPhone"),
    ENTER_TOKEN("OnBoarding.EnterToken"),
    ENTER_LOAD("OnBoarding.EnterLoad"),
    LocationPermissions("OnBoarding.LocationPermissions"),
    LoadTracking("LoadTracking.ActionView"),
    LOAD_DETAIL("LoadTracking.LoadDetail"),
    StopList("LoadTracking.StopList"),
    CONTACT_SHEET("LoadTracking.Contact"),
    DOCUMENT_LIST("Document.List"),
    Document_Detail_Enter("Document.DetailEnter"),
    Document_Detail_View("Document.DetailView"),
    SPLASH_SCREEN("Splash_Screen"),
    PROCESSING_SCREEN("OnBoarding.ProcessingScreen"),
    DEBUG_SCREEN("DebugScreen"),
    TRACKING_SETTINGS_SCREEN("tracking_settings");

    private String screenName;

    private ScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Example: TRACKING_SETTINGS_SCREEN returns "tracking_settings", and SPLASH_SCREEN returns
     * "Splash_Screen".
     */
    public String getScreenName() {
        return screenName;
    }
}
