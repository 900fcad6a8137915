/*
 * Specializes a successful phone submission for a returning user, adding an onboarding Answers
 * event with result "Success" and a Firebase phone-entry-success event whose user type is
 * "existing". The driver, branch load and INFO Crashlytics entry come from PhoneSuccessResponse.
 * Because logDatadog is not overridden, a later call writes the parent's driver details, and
 * construction itself sends no Datadog line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;

public class ExistingUserPhoneSuccessResponse extends PhoneSuccessResponse {

    public ExistingUserPhoneSuccessResponse(ActionLocation location, IDriverUser driver, int branchLoad) {
        super(location, driver, branchLoad);
        initializeAnswers();
        initializeFirebase();
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.ON_BOARDING.getName(), AnswersEvent.EXISTING_USER_PHONE_ENTRY.getName(), "Success"));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // Same event name as NewUserPhoneSuccessResponse; only this value differs.
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "existing");
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PHONE_ENTRY_SUCCESS.getName(), bundle));
    }
}
