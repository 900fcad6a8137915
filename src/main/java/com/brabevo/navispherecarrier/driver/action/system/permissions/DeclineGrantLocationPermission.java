/*
 * Permission event recording that the user declined location permission. It follows the accept
 * event's setup but uses a warning Crashlytics level, an Answers value of "false" and the denied
 * Firebase event name. All setup happens in the constructor, which ends by logging to Datadog.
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

public class DeclineGrantLocationPermission extends PermissionEvent {

    private static final String TAG = DeclineGrantLocationPermission.class.getSimpleName();

    public DeclineGrantLocationPermission(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.WARN);
        initializeAnswersEvent();
        initializeFirebase();
        // The PermissionEvent constructor already invoked this override once, so construction
        // writes two identical Datadog lines, each "DeclineGrantLocationPermission User declined
        // location permission".
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswersEvent() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.PERMISSION_EVENT.getName(), "Decline Location Permission", "false"));
    }

    private void initializeFirebase() {
        // No parameters are added; the event name alone records the decline.
        Bundle bundle = new Bundle();
        setFirebaseLog(new FirebaseLog(FirebaseEvents.GRANT_LOCATION_PERMISSION_DENIED.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User declined location permission";
    }
}
