/*
 * Permission event recording that the user granted location permission. Construction runs
 * PermissionEvent's constructor, sets the Crashlytics level to info, attaches an Answers custom
 * event with value "true" and a Firebase event with an empty bundle, then logs to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AcceptGrantLocationPermission extends PermissionEvent {

    private static final String TAG = AcceptGrantLocationPermission.class.getSimpleName();

    public AcceptGrantLocationPermission(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
        // PermissionEvent's constructor has already dispatched to this class's logDatadog
        // override, so this call writes the same line a second time.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.PERMISSION_EVENT.getName(), "Grant Location Permission", "true"));
    }

    private void initializeFirebase() {

        Bundle bundle = new Bundle();

        setFirebaseLog(new FirebaseLog(FirebaseEvents.GRANT_LOCATION_PERMISSION_ACCEPTED.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // getEventName also returns TAG, and no space precedes the suffix, giving
        // "AcceptGrantLocationPermission AcceptGrantLocationPermission User accepted location
        // permissionsGrant Location Permission true".
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription() + "Grant Location Permission true");

    }

    @Override
    public String getEventDescription() {
        return "User accepted location permissions";
    }
}
