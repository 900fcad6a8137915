package com.brabevo.navispherecarrier.driver.action.analytics;

/**
 * A breadcrumb for Crashlytics carried by a driver event. logLevel takes the android.util.Log
 * levels (Log.INFO, Log.WARN, ...).
 */
public class CrashlyticsLog {

    private int logLevel;
    private String eventName;
    private String eventDescription;

    public CrashlyticsLog(int logLevel, String eventName, String eventDescription) {
        this.logLevel = logLevel;
        this.eventName = eventName;
        this.eventDescription = eventDescription;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }
}
