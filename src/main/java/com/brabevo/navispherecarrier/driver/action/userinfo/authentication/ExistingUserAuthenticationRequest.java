/*
 * Marks the start of authenticating an existing user, with the user, token and branch load held by
 * UserAuthenticationRequest and Crashlytics set to info. Its logDatadog leaves out the user name
 * and branch load that the parent's line includes.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ExistingUserAuthenticationRequest extends UserAuthenticationRequest {

    private static final String TAG = ExistingUserAuthenticationRequest.class.getSimpleName();

    public ExistingUserAuthenticationRequest(ActionLocation actionLocation,
                                             IDriverUser driverUser, String token, int branchLoad) {

        super(actionLocation, driverUser, token, branchLoad);
        setDefaultCrashlyticsLog(Log.INFO);

        // This override also runs once from the parent constructor, so this is the second Datadog
        // call per instance.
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
        return "Authenticating existing user";
    }
}
