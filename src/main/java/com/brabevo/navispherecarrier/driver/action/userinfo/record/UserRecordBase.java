/*
 * Shared base for the phone-number lookup events. It keeps the parsed phone number, the number as
 * the user typed it and a branch load count, marks the event INFO for Crashlytics, and sends it to
 * Datadog as soon as it is constructed. Subclasses supply the event name and description and may
 * replace logDatadog with a shorter line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * The {@link UserRecordBase} class represents a base class for user records.
 * It extends the {@link DriverEventBase} class.
 */
abstract public class UserRecordBase extends DriverEventBase {
    private static final String TAG = UserRecordBase.class.getSimpleName();
    protected String submittedNumber;
    protected Phonenumber.PhoneNumber phone;
    protected int branchLoad;
    public UserRecordBase(
            ActionLocation actionLocation,
            Phonenumber.PhoneNumber phone,
            String submittedNumber,
            int branchLoad
    ) {
        super(actionLocation);
        this.phone = phone;
        this.submittedNumber = submittedNumber;
        this.branchLoad = branchLoad;
        setDefaultCrashlyticsLog(Log.INFO);
        // logDatadog is overridable, so a subclass version runs here before the subclass
        // constructor sets its own fields. Overrides must use only static tags and constant
        // descriptions, or they would read null.
        logDatadog();
    }

    public String getSubmittedNumber() {
        return submittedNumber;
    }

    public Phonenumber.PhoneNumber getPhone() {
        return phone;
    }

    public int getBranchLoad() {
        return branchLoad;
    }

    @Override
    public void logDatadog() {
        // String concatenation turns a null field into "null" rather than failing. The PhoneNumber
        // part is rendered by that object's own toString.
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription()+" Phone number "+getPhone()+" Branch Load "+getBranchLoad()+" Submitted Number "+getSubmittedNumber());
    }
}
