package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Raised when no stored phone number is available. The constructor sets only an INFO Crashlytics
 * entry. The Datadog log is sent only when logDatadog is called.
 */
public class MissingPhoneNumber extends DriverEventBase {

    private static String TAG = MissingPhoneNumber.class.getSimpleName();

    public MissingPhoneNumber(ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.INFO);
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
        return "The user's phone number was not stored or available";
    }

}
