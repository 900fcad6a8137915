package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * The {@link SubmittingToken} class represents an event that occurs when the user is submitting a security token
 */
public class SubmittingToken extends DriverEventBase {
    private final static String TAG = SubmittingToken.class.getSimpleName();
    private String token;
    private String userName;

    /**
     * This class is used to log the event of a User Submitting a token
     */
    public SubmittingToken(ActionLocation location,
                           String userName,
                           String token) {
        super(location);
        this.token = token;
        this.userName = userName;
        // Same default Crashlytics level as SubmittingPhone.
        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void logDatadog() {
        // Only the name and description are logged. The token and user name are not included.
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User is submitting security token";
    }
}
