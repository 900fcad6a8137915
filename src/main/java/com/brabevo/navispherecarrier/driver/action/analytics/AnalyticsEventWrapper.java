/*
 * Puts an Adobe event and an optional Firebase log onto a DriverEventBase so both travel through
 * the dispatcher. The constructor stores them through the base class setters. The event's name is
 * this class's simple name.
 */
package com.brabevo.navispherecarrier.driver.action.analytics;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeBaseEvent;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Carries analytics logs that have no event of their own onto the dispatcher, so AnalyticsStore
 * sends them like those of any other event.
 */
public class AnalyticsEventWrapper extends DriverEventBase {

    private static final String TAG = AnalyticsEventWrapper.class.getSimpleName();

    public AnalyticsEventWrapper(ActionLocation actionLocation, AdobeBaseEvent adobeEvent) {
        // Adobe-only events pass null as the Firebase log.
        this(actionLocation, adobeEvent, null);
    }

    public AnalyticsEventWrapper(ActionLocation actionLocation, AdobeBaseEvent adobeEvent, FirebaseLog firebaseLog) {
        super(actionLocation);
        setAdobeLog(adobeEvent);
        setFirebaseLog(firebaseLog);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Analytics event";
    }

    @Override
    public void logDatadog() {
        // Logs at info level as the name, a space and the fixed description, for example
        // "AnalyticsEventWrapper Analytics event".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
