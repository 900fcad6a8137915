/*
 * Carries the AppConfig received from the server to whoever handles the event. The constructor
 * stores the config and attaches a Crashlytics log at Android's INFO priority. It does not call
 * logDatadog, which would send "ReceivedConfig Received the config from the API" at info level.
 */
package com.brabevo.navispherecarrier.driver.action.system.config;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.config.AppConfig;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceivedConfig extends DriverEventBase {
    private static final String TAG = ReceivedConfig.class.getSimpleName();
    private AppConfig appConfig;

    public ReceivedConfig(ActionLocation actionLocation, AppConfig appConfig) {
        super(actionLocation);
        // Stored as given: a null config is not rejected here, so getAppConfig can return null.
        this.appConfig = appConfig;
        setCrashlyticsLog();
    }

    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.INFO, "Received app config", "Received new app config from server"));
    }

    public AppConfig getAppConfig() {
        return appConfig;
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
        return "Received the config from the API";
    }
}
