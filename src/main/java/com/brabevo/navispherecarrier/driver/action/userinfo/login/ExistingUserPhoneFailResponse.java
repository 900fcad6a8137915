/*
 * Specializes a failed phone submission for a returning user, on top of the branch load kept by
 * PhoneFailResponse. The constructor attaches an onboarding Answers event with result "Fail" and a
 * Firebase phone-entry-fail event tagged with user type "existing". No Datadog line is written at
 * construction.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ExistingUserPhoneFailResponse extends PhoneFailResponse {

    public ExistingUserPhoneFailResponse(ActionLocation location, int branchLoad) {
        super(location, branchLoad);
        initializeAnswers();
        initializeFirebase();
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.ON_BOARDING.getName(), AnswersEvent.EXISTING_USER_PHONE_ENTRY.getName(), "Fail"));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // NewUserPhoneFailResponse uses the same Firebase event name, so this parameter is the
        // only difference between their Firebase logs.
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "existing");
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PHONE_ENTRY_FAIL.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Leaves out the branch load that the parent appends; getEventName is inherited, so the
        // text reads "PhoneFailResponse Submit phone failed".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
