/*
 * Marks the start of authenticating a new user, with the user, token and branch load held by
 * UserAuthenticationRequest. Datadog logging happens only through the parent constructor's call.
 * That call dispatches to the override here, so the line omits the user name and branch load.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewUserAuthenticationRequest extends UserAuthenticationRequest {

    private static final String TAG = NewUserAuthenticationRequest.class.getSimpleName();

    @Override
    public String getEventName() {
        return TAG;
    }

    public NewUserAuthenticationRequest(ActionLocation actionLocation, IDriverUser driverUser, String token, int branchLoad) {
        super(actionLocation, driverUser, token, branchLoad);
        setDefaultCrashlyticsLog(Log.INFO);
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Authenticating new user";
    }
}
