/*
 * Specialises the failed-authentication event for a new user. It attaches a failed Answers login
 * event and a login-failed Firebase event tagged with user type "new" and sign-up method "phone",
 * and sets Crashlytics to warning. Its Datadog line goes out once, from the parent constructor, at
 * info level, under the inherited event name.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersLogin;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewUserAuthenticationFailed extends AuthenticationFailed {

    public NewUserAuthenticationFailed(ActionLocation actionLocation, int branchLoad) {
        super(actionLocation, branchLoad);
        initializeAnswers();
        initializeFirebase();
        // Follows the parent's Log.ERROR call, so a setter that replaces the stored level leaves
        // WARN.
        setDefaultCrashlyticsLog(Log.WARN);
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersLogin("PHONE", false, getBranchLoad() > 0));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "new");
        bundle.putString("sign_up_method", "phone");
        setFirebaseLog(new FirebaseLog(FirebaseEvents.LOGIN_FAILED.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Example: "AuthenticationFailed Authentication failed for token", since getEventName is
        // inherited.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

}
