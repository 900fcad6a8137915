/*
 * Marks the application launch for analytics. The constructor attaches a Firebase log named
 * "app_open" with an empty bundle, and an Answers custom event in the APPLICATION category with
 * action "Launch" and an empty detail. Unlike several sibling events, the constructor here does
 * not call logDatadog.
 */
package com.brabevo.navispherecarrier.driver.action.system;

import android.os.Bundle;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ApplicationLaunch extends DriverEventBase {
    private static final String TAG = ApplicationLaunch.class.getSimpleName();

    public ApplicationLaunch(ActionLocation actionLocation) {
        super(actionLocation);
        setFirebaseLog();
        initializeAnswers();
    }

    private void setFirebaseLog() {
        Bundle bundle = new Bundle();
        setFirebaseLog(new FirebaseLog("app_open", bundle));
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(AnswersCategory.APPLICATION.getName(), "Launch", ""));
    }

    public void logDatadog() {
        // The message starts with TAG and then getEventName, which also returns TAG, giving
        // "ApplicationLaunch ApplicationLaunch Application launching".
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Application launching";
    }
}
