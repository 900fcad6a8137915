/*
 * Event logged when the submitted phone number matches no record; it keeps the hCaptcha token next
 * to the base lookup data.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

public class UserRecordNotFound extends UserRecordBase {
    private final static String TAG = UserRecordNotFound.class.getSimpleName();
    private String hCaptchaToken;
    public UserRecordNotFound(
            ActionLocation actionLocation,
            Phonenumber.PhoneNumber phone,
            String submittedNumber,
            String hCaptchaToken) {
        // Branch load is fixed at 0, the same as for a found record, so only the event name and
        // description set the two events apart.
        super(actionLocation, phone, submittedNumber, 0);
        this.hCaptchaToken = hCaptchaToken;
    }

    public String gethCaptchaToken() {
        return hCaptchaToken;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // Called during the base constructor; it depends only on the static tag and the fixed
        // description, never on hCaptchaToken.
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User phone number NOT found";
    }
}
