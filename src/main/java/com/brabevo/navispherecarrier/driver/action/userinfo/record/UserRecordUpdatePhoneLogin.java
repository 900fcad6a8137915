/*
 * Update event for the phone-login path. It passes every argument unchanged to UserRecordUpdate
 * and differs only in its event name, keeping the parent's description.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

public class UserRecordUpdatePhoneLogin extends UserRecordUpdate {
    private final static String TAG = UserRecordUpdatePhoneLogin.class.getSimpleName();
    public UserRecordUpdatePhoneLogin(ActionLocation actionLocation, Phonenumber.PhoneNumber phone, String submittedNumber, String hCaptchaToken, IDriverUser driverUser, int branchLoad) {
        super(actionLocation, phone, submittedNumber, hCaptchaToken, driverUser, branchLoad);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // Produces "UserRecordUpdatePhoneLogin Update the existing user ". The tag is static, so
        // the line is complete even when called from the base constructor.
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

}
