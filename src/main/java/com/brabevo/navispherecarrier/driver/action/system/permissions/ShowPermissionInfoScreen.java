/*
 * Permission event recording that the screen explaining location permission was shown. The
 * constructor sets an info Crashlytics level, an Answers content view under the onboarding
 * category, and a Firebase event using the standard view-item event name with a content label,
 * then logs to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ShowPermissionInfoScreen extends PermissionEvent {

    private static final String TAG = ShowPermissionInfoScreen.class.getSimpleName();

    public ShowPermissionInfoScreen(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.INFO);
        initalizeAnswers();
        initializeFirebase();
        // The PermissionEvent constructor has already sent this class's Datadog line through the
        // overridden method, so the line is written twice.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initalizeAnswers() {
        setAnswersEvent(new AnswersContentView("Grant Location Permission Screen", AnswersCategory.ON_BOARDING.getName(), ""));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();

        bundle.putString("content", "Show Permission Info Screen");

        // FirebaseAnalytics.Event.VIEW_ITEM is the library's predefined event name, not one of the
        // project's FirebaseEvents entries.
        setFirebaseLog(new FirebaseLog(FirebaseAnalytics.Event.VIEW_ITEM, bundle));
    }

    @Override
    public String getEventDescription() {
        return "Display custom screen explaining benefits of location services";
    }
}
