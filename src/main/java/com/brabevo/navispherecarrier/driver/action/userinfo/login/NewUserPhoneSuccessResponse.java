/*
 * Specializes a successful phone submission for a new user. It adds an Answers sign-up event and a
 * Firebase phone-entry-success event tagged "new" to the INFO Crashlytics entry set by
 * PhoneSuccessResponse, and writes its Datadog line from the constructor.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersSignupEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewUserPhoneSuccessResponse extends PhoneSuccessResponse {

    public NewUserPhoneSuccessResponse(ActionLocation location, IDriverUser driver, int branchLoad) {
        super(location, driver, branchLoad);
        initializeAnswers();
        initializeFirebase();
        logDatadog();
    }

    private void initializeAnswers() {
        // The second argument is true here and false in the fail variant; the third is true only
        // for a positive branch load.
        setAnswersEvent(new AnswersSignupEvent("PHONE", true, getBranchLoad() > 0));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "new");
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PHONE_ENTRY_SUCCESS.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Replaces the parent's version, so no driver details are logged. The inherited name gives
        // "PhoneSuccessResponse Success response from API after submitting cell phone number".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
