/*
 * Event recorded when an auto-tracking location post to the service completes. Building it sets
 * ERROR as the default Crashlytics level and writes an info-level Datadog line at once, so no
 * separate logging call is needed.
 */
package com.brabevo.navispherecarrier.driver.action.load.autoTracking;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AutoTrackingLocationPostCompleted extends DriverEventBase {

    private static final String TAG = "AutoTrackingLocationPostCompleted";
    private Throwable throwable;

    /**
     * Use to track when auto-tracking location post to service completes.
     *
     * @param location tracking location
     */
    public AutoTrackingLocationPostCompleted (final ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.ERROR);
        // Logging from the constructor means each instance produces exactly one Datadog line at
        // creation, and another for each later explicit call.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // The name appears twice in the line, once from TAG and once from getEventName.
        DatadogLogger.INSTANCE.logInfo(TAG+" "+getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Auto Tracking Location completed";
    }
}
