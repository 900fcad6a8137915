/*
 * Records that a device shake was detected and carries no payload. The constructor sets a default
 * Crashlytics log at Android's VERBOSE priority, then sends "ShakeDetected Shake detected" to
 * Datadog at info level, so this class logs each instance once on creation.
 */
package com.brabevo.navispherecarrier.driver.action.system.debug;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ShakeDetected extends DriverEventBase {
    private static final String TAG = ShakeDetected.class.getSimpleName();

    public ShakeDetected(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.VERBOSE);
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
        return "Shake detected";
    }
}
