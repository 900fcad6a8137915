/*
 * Specialises the token success event for an existing user. Construction sets Crashlytics to info,
 * attaches a successful Answers login event and a Firebase "login" event tagged with user type
 * "existing", then logs to Datadog. User, token and branch load are held by TokenSuccessResponse.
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

public class ExistingUserTokenSuccessResponse extends TokenSuccessResponse {

    private static final String TAG = ExistingUserTokenSuccessResponse.class.getSimpleName();

    public ExistingUserTokenSuccessResponse(ActionLocation actionLocation, IDriverUser user, int branchLoad, String token) {
        super(actionLocation, user, branchLoad, token);
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
        // This override also runs from the parent constructor, so the parent's branch-load suffix
        // never appears and the same line is sent twice.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        // The second argument is true here and false in the failure events. The third is set only
        // when branch load is above zero.
        setAnswersEvent(new AnswersLogin("PHONE", true, getBranchLoad() > 0));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseParams.USER_TYPE.getName(), "existing");
        // Uses a literal event name, unlike the failure events, which take theirs from
        // FirebaseEvents.
        setFirebaseLog(new FirebaseLog("login", bundle));

    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

}
