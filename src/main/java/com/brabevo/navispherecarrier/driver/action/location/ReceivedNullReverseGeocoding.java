/*
 * Action with no payload that reports a reverse geocode with no result. The constructor passes
 * Log.WARN to setDefaultCrashlyticsLog and logs once to Datadog, and LocationActionCreator treats
 * it as a result with null addresses so that a waiting check call is still paired.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Action to alert us that we got an empty result from the reverse geocoder
 */
public class ReceivedNullReverseGeocoding extends DriverEventBase {
    private static final String TAG = ReceivedNullReverseGeocoding.class.getSimpleName();

    public ReceivedNullReverseGeocoding (ActionLocation source) {
        super(source);
        setDefaultCrashlyticsLog(Log.WARN);
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Tried to reverse geocode and got an emptry result";
    }
}
