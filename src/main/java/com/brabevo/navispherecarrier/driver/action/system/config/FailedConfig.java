/*
 * Represents a failure to fetch the app config from the server and keeps the Throwable that caused
 * it. The constructor attaches a Crashlytics log at Android's WARN priority. logDatadog is not
 * called from the constructor; when called, it reports at error level and passes the Throwable
 * along.
 */
package com.brabevo.navispherecarrier.driver.action.system.config;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class FailedConfig extends DriverEventBase {
    private static final String TAG = FailedConfig.class.getSimpleName();
    private Throwable thrown;

    public FailedConfig(ActionLocation actionLocation, Throwable thrown) {
        super(actionLocation);
        this.thrown = thrown;
        setCrashlyticsLog();
    }

    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.WARN, "Failed to receive config", "Unable to retrieve app config from server"));
    }

    public Throwable getThrownError() {
        return thrown;
    }
    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // The name and description are joined with no separator, giving "FailedConfigFailed to
        // receive app config", and the last argument is passed as null.
        DatadogLogger.INSTANCE.logError(getEventName() + getEventDescription(), getThrownError(), null);
    }

    @Override
    public String getEventDescription() {
        return "Failed to receive app config";
    }
}
