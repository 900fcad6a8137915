/*
 * Failure counterpart of the completed check-in event, carrying the ProcessCheckDriverIn that was
 * being handled. The constructor stores it and sets an error-level default Crashlytics log. It
 * then builds an Answers event marked Fail and a Firebase event with load data taken from the
 * wrapped event. logDatadog writes the tag and the fixed failure text at info level.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CheckDriverInFail extends DriverEventBase {

    private static final String TAG = "CheckDriverInFail";
    private ProcessCheckDriverIn checkDriverIn;

    public CheckDriverInFail(ActionLocation actionLocation, ProcessCheckDriverIn checkDriverIn) {
        super(actionLocation);
        // Assigned first because initializeFirebase calls getLoadDetail on it; passing null makes
        // the constructor throw NullPointerException.
        this.checkDriverIn = checkDriverIn;
        // Error level sets this event apart from the info level used by the success event.
        setDefaultCrashlyticsLog(Log.ERROR);
        initializeAnswers();
        initializeFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public ProcessCheckDriverIn getCheckDriverIn() {
        return checkDriverIn;
    }

    private void initializeAnswers() {
        setAnswersEvent(
                new AnswersCustomEvent(AnswersCategory.LOAD_ACTION.getName(),
                        AnswersEvent.DRIVER_CHECK_IN.getName(),
                        "Fail")
        );
    }

    private void initializeFirebase() {
        Bundle firebaseBundle = new Bundle();
        // The load detail is read from the wrapped processing event rather than passed in
        // separately.
        FirebaseUtil.addMyLoadToBundle(firebaseBundle, checkDriverIn.getLoadDetail());
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.DRIVER_CHECK_IN_FAIL.getName(), firebaseBundle);

        setFirebaseLog(firebaseLog);
    }

    @Override
    public void logDatadog() {
        // Info level is used here even though the default Crashlytics level is error.
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Check Driver in Failed";
    }
}
