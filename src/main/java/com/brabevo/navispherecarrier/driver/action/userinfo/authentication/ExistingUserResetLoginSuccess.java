/*
 * Records a successful login for an existing user as a UserAuthenticationRequest, with description
 * "User logged in" and Crashlytics level info. It keeps the parent's logDatadog, which logs the
 * user name during construction, so the driver user must be non-null.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;

public class ExistingUserResetLoginSuccess extends UserAuthenticationRequest {

    private static final String TAG = ExistingUserResetLoginSuccess.class.getSimpleName();

    public ExistingUserResetLoginSuccess(ActionLocation actionLocation, IDriverUser driverUser, String token, int branchLoad){
        super(actionLocation, driverUser, token, branchLoad);
        setDefaultCrashlyticsLog(Log.INFO);

    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "User logged in";
    }
}
