/*
 * Records the user logging out or choosing to change phone number. The constructor sets a custom
 * INFO Crashlytics entry with its own title and message instead of the default one, and attaches
 * an onboarding Answers event and a Firebase CHANGE_PHONE_NUMBER event. It then writes its Datadog
 * line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class LogOutEvent extends DriverEventBase {

    private static final String TAG = LogOutEvent.class.getSimpleName();

    public LogOutEvent(ActionLocation location) {
        super(location);
        setCrashlyticsLog();
        initializeAnswers();
        initializeFirebase();
        logDatadog();
    }

    /**
     * This no-argument private method overloads the inherited setCrashlyticsLog(CrashlyticsLog).
     * The call inside resolves to that inherited one by its argument, not back to this method.
     */
    private void setCrashlyticsLog() {
        setCrashlyticsLog(new CrashlyticsLog(Log.INFO, "User Logged out", "User logged out or selected not my number"));
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.ON_BOARDING.getName(), "Change_Phone_Number", ""));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // Empty bundle: the Firebase event carries no parameters.
        setFirebaseLog(new FirebaseLog(FirebaseEvents.CHANGE_PHONE_NUMBER.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Called from the constructor, giving "LogOutEvent The user is changing their phone
        // number".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "The user is changing their phone number";
    }
}
