/*
 * Specialises the failed-authentication event for an existing user. It attaches a failed Answers
 * login event and a login-failed Firebase event tagged with user type "existing", lowers the
 * Crashlytics level to warning, and reports to Datadog as an error. getEventName is inherited, so
 * the event name stays that of AuthenticationFailed.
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

import java.util.Collections;

public class ExistingUserAuthenticationFailed extends AuthenticationFailed {

    public ExistingUserAuthenticationFailed(ActionLocation actionLocation, int branchLoad) {
        super(actionLocation, branchLoad);
        initializeAnswers();
        initializeFirebase();
        // Called after the parent's Log.ERROR call, so a setter that replaces the stored level
        // leaves WARN.
        setDefaultCrashlyticsLog(Log.WARN);

        // The same override also runs from the parent constructor, so each instance makes two
        // Datadog error calls.
        logDatadog();
    }

    private void initializeAnswers() {
        // The second argument is false here and true in the token-success events. The third is
        // true only for a positive branch load: 0 gives false, 2 gives true.
        setAnswersEvent(new AnswersLogin("PHONE", false, getBranchLoad() > 0));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "existing");
        setFirebaseLog(new FirebaseLog(FirebaseEvents.LOGIN_FAILED.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Logged as an error with a new Throwable carrying the description and an empty attribute
        // map, unlike the info lines of the sibling events.
        DatadogLogger.INSTANCE.logError(getEventName() + " " + getEventDescription(), new Throwable(getEventDescription()), Collections.emptyMap());
    }

}
