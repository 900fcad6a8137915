/*
 * Event recording that a toast was shown to the user, carrying the toast text. The constructor
 * stores the message first, then prepares a Firebase payload and an Answers custom event. The
 * message reaches the Answers event and the Datadog description but not the Firebase bundle.
 */
package com.brabevo.navispherecarrier.driver.action.system.messages;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class SendSystemToast extends DriverEventBase {

    private static final String TAG = SendSystemToast.class.getSimpleName();
    private String message;

    public SendSystemToast(ActionLocation actionLocation, String message) {
        super(actionLocation);
        // Must be assigned before initializeAnswers, which reads it through getMessage.
        this.message = message;
        initializeFirebase();
        initializeAnswers();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // A null message renders as "SystemToast: null".
        return "SystemToast: " + message;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.APPLICATION.getName(), "toast displayed", getMessage()));
    }

    private void initializeFirebase() {
        // Left empty, so the Firebase event carries only its name.
        Bundle bundle = new Bundle();

        setFirebaseLog(new FirebaseLog(FirebaseEvents.TOAST_DISPLAYED.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
