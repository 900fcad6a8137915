/*
 * Event for updating an existing user record, holding the driver user and hCaptcha token besides
 * the base lookup data. Unlike the create event, it leaves the driver user unchanged. It is the
 * parent of the phone-login and reset-PIN update events, which reuse its description and change
 * the name.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * The {@link UserRecordUpdate} class represents an action to update a user record.
 * It extends the {@link UserRecordBase} class.
 *
 */
public class UserRecordUpdate extends UserRecordBase{
    private final static String TAG = UserRecordUpdate.class.getSimpleName();
    private IDriverUser driverUser;
    private String hCaptchaToken;

    public UserRecordUpdate(
        ActionLocation actionLocation,
        Phonenumber.PhoneNumber phone,
        String submittedNumber,
        String hCaptchaToken,
        IDriverUser driverUser,
        int branchLoad
    ) {
        super(actionLocation,  phone,submittedNumber,branchLoad);
        this.driverUser = driverUser;
        // Both fields are assigned after super returns, so they are still null while the base
        // constructor logs.
        this.hCaptchaToken = hCaptchaToken;
    }
    @Override
    public String getEventName() {
        return TAG;
    }
    public IDriverUser getDriverUser() {
        return driverUser;
    }
    public String gethCaptchaToken() {
        return hCaptchaToken;
    }
    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
    @Override
    public String getEventDescription() {
        // The trailing space is kept, so the Datadog line reads "UserRecordUpdate Update the
        // existing user " with a space at the end; subclasses inherit this text.
        return "Update the existing user ";
    }
}
