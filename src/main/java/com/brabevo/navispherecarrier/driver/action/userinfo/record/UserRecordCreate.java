/*
 * Event for creating a user record. Besides the base lookup data, it holds the driver user and the
 * hCaptcha token, and it copies that token onto the driver user during construction. Its Datadog
 * line carries only the name and description, so the phone details kept in the base are not
 * logged.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * The {@link UserRecordCreate} class represents an action to create a user record.
 * It extends the {@link UserRecordBase} class.
 *
 */
public class UserRecordCreate extends UserRecordBase {
    private final static String TAG = UserRecordCreate.class.getSimpleName();
    private IDriverUser driverUser;
    private String hCaptchaToken;

    public UserRecordCreate(
            ActionLocation actionLocation,
            String submittedNumber,
            IDriverUser driverUser,
            Phonenumber.PhoneNumber phone,
            int branchLoad,
            String hCaptchaToken
    ) {
        super(actionLocation,  phone,submittedNumber,branchLoad);
        this.driverUser = driverUser;
        // Building this event writes the token into the passed driver user as a side effect. A
        // null driverUser throws NullPointerException here, after the base constructor has already
        // logged to Datadog.
        driverUser.setHCaptchaToken(hCaptchaToken);
        this.hCaptchaToken = hCaptchaToken;
    }

    public String gethCaptchaToken() {
        return hCaptchaToken;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public IDriverUser getDriverUser() {
        return driverUser;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
    @Override
    public String getEventDescription() {
        return "Creating a user record";
    }

}
