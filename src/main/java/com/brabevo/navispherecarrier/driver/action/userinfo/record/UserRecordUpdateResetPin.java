/*
 * Update event for the PIN-reset path, named by a public tag and using the inherited description.
 * It keeps its own copy of the hCaptcha token in a package-private field that hides the parent's
 * private one, and overrides the getter to read that copy.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

public class UserRecordUpdateResetPin extends UserRecordUpdate {
    public final static String TAG = UserRecordUpdateResetPin.class.getSimpleName();
    String hCaptchaToken;
    public UserRecordUpdateResetPin(
            ActionLocation actionLocation,
            Phonenumber.PhoneNumber phone,
            String submittedNumber,
            String hCaptchaToken,
            IDriverUser driverUser,
            int branchLoad
    ) {
        super(actionLocation, phone, submittedNumber, hCaptchaToken, driverUser, branchLoad);
        // This field and the parent's both receive the same argument, so either getter returns the
        // same value once construction ends.
        this.hCaptchaToken = hCaptchaToken;
    }


    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String gethCaptchaToken() {
        return hCaptchaToken;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
}
