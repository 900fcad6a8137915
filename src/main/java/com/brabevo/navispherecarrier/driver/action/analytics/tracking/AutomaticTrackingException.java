/*
 * Describes an error caught during automatic tracking as a DriverEventBase. The constructor builds
 * both analytics records from the throwable and sends a Datadog log at once, so simply creating
 * the object reports the error. The Answers event and the Firebase AUTOMATIC_TRACKING_ERROR event
 * both carry the throwable's message. The Datadog line combines the class tag, the event name and
 * the description.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.tracking;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AutomaticTrackingException extends DriverEventBase {

    private static final String TAG = AutomaticTrackingException.class.getSimpleName();

    private Throwable throwable;

    public AutomaticTrackingException(ActionLocation actionLocation, Throwable throwable) {
        super(actionLocation);
        // The throwable must be assigned before the three calls below, because each one reads its
        // message. A null throwable makes initializeAnswers throw.
        this.throwable = throwable;
        initializeAnswers();
        initializeFirebase();
        logDatadog();
    }

    @Override
    public String getEventName() {
        // The event name is the class's simple name, "AutomaticTrackingException".
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // If the throwable has no message, string concatenation produces the text "null" at the
        // end.
        return "Exception caught in automatic tracking event " + this.throwable.getMessage();
    }

    public Throwable getThrowable() {
        return throwable;
    }

    private void initializeAnswers() {
        this.setAnswersEvent(new AnswersCustomEvent(AnswersCategory.APPLICATION.getName(), AnswersEvent.AUTO_TRACKING_ERROR.getName(), this.throwable.getMessage()));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // The message may be null, and the bundle stores it as given under "error_message".
        bundle.putString(FirebaseParams.ERROR_MSG.getName(), this.throwable.getMessage());
        this.setFirebaseLog(new FirebaseLog(FirebaseEvents.AUTOMATIC_TRACKING_ERROR.getName(), bundle));
    }


    @Override
    public void logDatadog() {
        // Called from the constructor, so this runs once per created instance. The tag and the
        // event name are both the simple class name, so it appears twice at the start of the line.
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }
}
