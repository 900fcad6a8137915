/*
 * Records a tap on the control that shows where to find a load number. The constructor fills four
 * channels in turn: an INFO Crashlytics entry, an onboarding Answers content view, a Firebase
 * event and an Adobe action. It then writes its Datadog line, so one construction both prepares
 * and logs the event.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import android.os.Bundle;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class FindLoadNumberPrompt extends DriverEventBase {

    private static final String TAG = FindLoadNumberPrompt.class.getSimpleName();

    public FindLoadNumberPrompt(ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
        initAdobe();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersContentView("Find Load Number prompt", AnswersCategory.ON_BOARDING.getName(), ""));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();
        // The bundle is left empty, so the Firebase event carries no parameters.
        setFirebaseLog(new FirebaseLog(FirebaseEvents.FIND_LOAD_NUMBER.getName(), bundle));
    }

    private void initAdobe() {
        // The second argument is null, so no data is passed besides the action name.
        setAdobeLog(new AdobeActionEvent(ActionName.FIND_LOAD_NUMBER, null));
    }

    @Override
    public void logDatadog() {
        // Called from the constructor, giving "FindLoadNumberPrompt User clicked where is my load
        // number button".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User clicked where is my load number button";
    }
}
