/*
 * Specialises the token success event for a new user, mirroring the existing-user version but
 * tagging Firebase with user type "new" and sign-up method "phone". Construction sets Crashlytics
 * to info, then Answers, then Firebase, then logs to Datadog; the parent keeps user, token and
 * branch load.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersLogin;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewUserTokenSuccessResponse extends TokenSuccessResponse {

    private static final String TAG = NewUserTokenSuccessResponse.class.getSimpleName();

    public NewUserTokenSuccessResponse(ActionLocation actionLocation, IDriverUser driverUser, int branchLoad, String token) {
        super(actionLocation, driverUser, branchLoad, token);
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
        // This is the second call of this override; the first came from the parent constructor, so
        // each instance logs this line twice.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        // Example: a branch load of 0 gives a false third flag, and 1 or more gives true.
        setAnswersEvent(new AnswersLogin("PHONE", true, getBranchLoad() > 0));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "new");
        bundle.putString("sign_up_method", "phone");

        // Uses the same literal "login" event name as the existing-user success event; only the
        // bundle differs.
        setFirebaseLog(new FirebaseLog("login", bundle));

    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
