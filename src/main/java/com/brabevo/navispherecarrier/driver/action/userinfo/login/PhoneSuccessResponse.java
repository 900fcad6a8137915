/*
 * Base event for a successful phone submission. It keeps the returned driver and the branch load,
 * sets a fixed INFO Crashlytics entry at construction, and leaves the Datadog line to logDatadog.
 * That method reads several driver fields, so its output depends on the driver given to the
 * constructor.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Build;

import android.util.Log;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

import java.util.Arrays;

public class PhoneSuccessResponse extends DriverEventBase {

    private static final String TAG = PhoneSuccessResponse.class.getSimpleName();
    private IDriverUser driver;
    private int branchLoad;

    public PhoneSuccessResponse(ActionLocation location, IDriverUser driver, int branchLoad) {
        super(location);
        this.driver = driver;
        this.branchLoad = branchLoad;
        setCrashlyticsLog();
    }

    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.INFO, "Phone number submitted", "Users phone number was successfully submitted"));
    }

    public IDriverUser getDriver() {
        return driver;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public int getBranchLoad() {
        return branchLoad;
    }

    @Override
    public void logDatadog() {
        // A null driver writes nothing at all, and so does a device below Android 7.0 (API 24),
        // where Arrays.stream and java.util.stream are not available.
        if(getDriver() != null) {
            // findFirst yields an Optional, whose toString prints Optional[first number], or
            // Optional.empty when the array is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The captcha token itself is not logged, only whether one is present
                DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " getDriver().getHCaptchaToken() present " + (getDriver().getHCaptchaToken() != null) + " getDriver().isAnonymous() " + getDriver().isAnonymous() + " getDriver().getStatus() " + getDriver().getStatus() + "  getDriver().getPhoneNumbers() " + Arrays.stream(getDriver().getPhoneNumbers()).findFirst());
            }
        }
    }

    @Override
    public String getEventDescription() {
        return "Success response from API after submitting cell phone number";
    }
}
