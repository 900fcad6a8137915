/*
 * Reports that Google Play services are unavailable, along with the response code of the check and
 * the services version. The constructor stores both numbers, then builds an Answers custom event,
 * a Firebase log and a Datadog line from them, so all three carry the same values.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class GooglePlayServicesInvalid extends DriverEventBase {
    private static final String TAG = GooglePlayServicesInvalid.class.getSimpleName();
    private int requestResponse;
    private int version;

    public GooglePlayServicesInvalid(ActionLocation actionLocation, int requestResponse, int version) {
        super(actionLocation);
        this.requestResponse = requestResponse;
        // Both fields must be set before the three calls below, which read them through the
        // getters. If the assignments were moved later, those calls would report 0.
        this.version = version;
        initializeAnswers();
        initializeFirebase();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public int getRequestResponse() {
        return requestResponse;
    }

    public int getVersion() {
        return version;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.APPLICATION.getName(), "Invalid Play Services", Integer.toString(getVersion())));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // The numbers are sent as strings. For response 2 and version 1, the bundle gets "2" under
        // the error key and "1" under the version key.
        bundle.putString(FirebaseParams.PLAY_SERVICES_ERROR.getName(), Integer.toString(getRequestResponse()));
        bundle.putString(FirebaseParams.PLAY_SERVICES_VERSION.getName(), Integer.toString(getVersion()));
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PLAY_SERVICES_ERROR.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // With those values the line reads "GooglePlayServicesInvalid Google play services is
        // registering as unavailable getVersion 1 getRequestResponse code 2".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " getVersion " + getVersion() + " getRequestResponse code " + getRequestResponse());
    }

    @Override
    public String getEventDescription() {
        return "Google play services is registering as unavailable";
    }
}
