/*
 * Marks a logout-type event raised when a page that needs authentication is reached without a
 * signed-in user. The constructor replaces the Crashlytics entry with a warning-level one. Datadog
 * still receives an info line of name and description.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class UnauthenticatedUser extends LogOutEvent {
    private final static String TAG = UnauthenticatedUser.class.getSimpleName();

    public UnauthenticatedUser(
            ActionLocation actionLocation
    ) {
        super(actionLocation);
        // Gives this event its own WARN Crashlytics entry instead of the default one.
        setCrashlyticsLog();
    }
    /**
     * Private no-argument overload of the inherited setCrashlyticsLog(CrashlyticsLog). Being
     * private, it cannot be overridden, so the constructor reaches this version.
     */
    private void setCrashlyticsLog(){
        setCrashlyticsLog(new CrashlyticsLog(Log.WARN, "Unauthenticated User", "User not authenticated"));
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User was trying to access a page that requires authentication";
    }
}
