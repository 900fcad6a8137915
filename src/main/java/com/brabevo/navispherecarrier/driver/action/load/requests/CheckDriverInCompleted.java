/*
 * Reports that a driver check-in finished successfully, wrapping the ProcessCheckDriverIn event
 * that started the work. The constructor keeps that event and sets an info-level default
 * Crashlytics log. It then builds an Answers custom event for driver check-in marked Success. It
 * also builds a Firebase event whose bundle takes load data from the wrapped event's load detail.
 * logDatadog sends the tag and the fixed description to Datadog.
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

public class CheckDriverInCompleted extends DriverEventBase {

    private static final String TAG = "CheckDriverInCompleted";
    /**
     * The processing event this result belongs to; handlers reach its load detail, user and load
     * request through it.
     */
    private ProcessCheckDriverIn processCheckDriverIn;

    public CheckDriverInCompleted(ActionLocation actionLocation, ProcessCheckDriverIn processCheckDriverIn) {
        super(actionLocation);
        // Must be stored before initializeFirebase, which reads the load detail through it; a null
        // argument throws NullPointerException there.
        this.processCheckDriverIn = processCheckDriverIn;
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public ProcessCheckDriverIn getProcessCheckDriverIn() {
        return processCheckDriverIn;
    }

    private void initializeAnswers() {
        setAnswersEvent(
                new AnswersCustomEvent(AnswersCategory.LOAD_ACTION.getName(),
                        AnswersEvent.DRIVER_CHECK_IN.getName(),
                        "Success")
        );
    }

    private void initializeFirebase() {
        Bundle firebaseBundle = new Bundle();
        // Only load data is added here; unlike the check-call events, no current-stop data goes
        // into the bundle.
        FirebaseUtil.addMyLoadToBundle(firebaseBundle, processCheckDriverIn.getLoadDetail());
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.DRIVER_CHECK_IN_SUCCESS.getName(), firebaseBundle);

        setFirebaseLog(firebaseLog);
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Completed Check Driver in";
    }
}
