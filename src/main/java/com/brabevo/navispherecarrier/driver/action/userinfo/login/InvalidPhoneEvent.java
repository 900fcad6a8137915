/*
 * Builds the analytics record for a badly formatted phone number. Besides the Crashlytics level,
 * the constructor attaches an onboarding Answers custom event named "Invalid_Phone_Error" and a
 * Firebase INVALID_PHONE_FORMAT event.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Raised when the entered phone number fails format validation. Its Crashlytics entry uses level
 * WARN, not the INFO of the other login events. The constructor sends no Datadog log.
 */
public class InvalidPhoneEvent extends DriverEventBase {

    private static final String TAG = InvalidPhoneEvent.class.getSimpleName();

    public InvalidPhoneEvent(ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.WARN);
        initializeAnswers();
        initializeFirebase();

    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.ON_BOARDING.getName(), "Invalid_Phone_Error", ""));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // An empty bundle, so the Firebase event has no parameters, whereas the phone-entry
        // success and fail events in this package put a user type here.
        setFirebaseLog(new FirebaseLog(FirebaseEvents.INVALID_PHONE_FORMAT.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Prints as "InvalidPhoneEvent Phone was in an invalid format" when a caller invokes it.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Phone was in an invalid format";
    }
}
