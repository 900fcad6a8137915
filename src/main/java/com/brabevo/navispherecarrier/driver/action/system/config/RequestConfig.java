/*
 * Marks a request for the app config from the server and carries no payload. The constructor
 * attaches only a Crashlytics log at Android's VERBOSE priority, titled "RequestConfig", and does
 * not call logDatadog.
 */
package com.brabevo.navispherecarrier.driver.action.system.config;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestConfig extends DriverEventBase{
    private static final String TAG = RequestConfig.class.getSimpleName();

    public RequestConfig(ActionLocation actionLocation) {
        super(actionLocation);
        setCrashlyticsLog();
    }

    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.VERBOSE, "RequestConfig", "Request app config from server"));
    }
    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // When called, sends "RequestConfig Requesting app config" at info level.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Requesting app config";
    }
}
