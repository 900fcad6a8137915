/*
 * Specializes a failed phone submission for a new user, adding an Answers sign-up event and a
 * Firebase phone-entry-fail event tagged "new". Unlike ExistingUserPhoneFailResponse, it writes
 * its Datadog line right away.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersSignupEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewUserPhoneFailResponse extends PhoneFailResponse {

    public NewUserPhoneFailResponse(ActionLocation location, int branchLoad) {
        super(location, branchLoad);
        initializeAnswers();
        initializeFirebase();
        logDatadog();
    }

    private void initializeAnswers() {
        // The second argument is false here and true in NewUserPhoneSuccessResponse. The third is
        // true only for a positive branch load, so 0 or -1 give false and 812 gives true.
        setAnswersEvent(new AnswersSignupEvent("PHONE", false, getBranchLoad() > 0));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "new");
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PHONE_ENTRY_FAIL.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
