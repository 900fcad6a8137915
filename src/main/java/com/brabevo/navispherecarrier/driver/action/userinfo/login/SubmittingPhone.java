/*
 * Records the login step where the user submits a phone number together with an hCaptcha token,
 * keeping both values unchanged for readers of the event. The event name is the class's simple
 * name, the description is a fixed sentence, and logDatadog joins the two into one info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class SubmittingPhone extends DriverEventBase {
    private final static String TAG = SubmittingPhone.class.getSimpleName();
    /**
     * Phone and token are stored as given, with no checks, and are exposed only through the
     * getters below.
     */
    private String phone;
    private String hCaptchaToken;

    public SubmittingPhone(ActionLocation location,
                           String phone,
                           String hCaptchaToken
    ) {
        super(location);
        this.phone = phone;
        this.hCaptchaToken = hCaptchaToken;
        // Uses the default Crashlytics level INFO, as the other login submission events do.
        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getPhone() {
        return phone;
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
        // Produces the line "SubmittingPhone User is submitting their phone number".
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User is submitting their phone number";
    }

}
