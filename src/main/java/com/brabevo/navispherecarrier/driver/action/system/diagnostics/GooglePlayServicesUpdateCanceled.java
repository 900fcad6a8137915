/*
 * Records that the user canceled the dialog to update Play services and carries no payload. The
 * constructor first builds an Answers custom event in the APPLICATION category with action
 * "CancelEvent" and an empty detail. It then builds a Firebase log of the play-services-canceled
 * event with an empty bundle, and finally sends the Datadog line.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class GooglePlayServicesUpdateCanceled extends DriverEventBase {
    private static final String TAG = GooglePlayServicesUpdateCanceled.class.getSimpleName();

    public GooglePlayServicesUpdateCanceled(ActionLocation actionLocation) {
        super(actionLocation);
        initializeAnswers();
        initializeFirebase();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.APPLICATION.getName(), "CancelEvent", ""));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // The bundle stays empty, so only the event name reaches Firebase.
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PLAY_SERVICES_CANCELED.getName(), bundle));
    }

    public void logDatadog() {
        // Sends "GooglePlayServicesUpdateCanceled User canceled dialog to update play services" at
        // info level.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    public String getEventDescription() {
        return "User canceled dialog to update play services";
    }
}
