/*
 * Event raised when a user chooses to track a new load. The constructor builds an Answers custom
 * event, a Firebase log and an Adobe action event and hands each to the base class. The base class
 * keeps them for whatever later sends them. The description is fixed text, so every instance logs
 * the same Datadog line.
 */
package com.brabevo.navispherecarrier.driver.action.load;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NewLoadNumber extends DriverEventBase {

    private static final String TAG = "NewLoadNumber";

    /**
     * Used to track when a user wants to track a new load.
     *
     * @param location tracking location
     */
    public NewLoadNumber(final ActionLocation location) {
        super(location);
        setDefaultCrashlyticsLog(Log.INFO);
        // The three analytics setups are independent of each other and of instance state, so their
        // order here does not change what is recorded.
        initializeAnswers();
        initializeFirebase();
        initAdobe();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initializeAnswers() {
        // Uses the load-action category and new-load event name, with an empty string as the third
        // value because this event carries no extra detail.
        setAnswersEvent(
                new AnswersCustomEvent(AnswersCategory.LOAD_ACTION.getName(),
                        AnswersEvent.NEW_LOAD.getName(),
                        ""));
    }

    private void initializeFirebase() {
        // The bundle is left empty, so the select-new-load Firebase event is recorded without
        // parameters.
        Bundle logFirebaseEventBundle = new Bundle();
        setFirebaseLog(
                new FirebaseLog(
                        FirebaseEvents.SELECT_NEW_LOAD.getName(),
                        logFirebaseEventBundle
                ));
    }

    private void initAdobe() {
        // Passes null as the second argument, so no extra data is attached to the Adobe action.
        setAdobeLog(new AdobeActionEvent(ActionName.NEW_LOAD_NUMBER, null));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User wants to track a new load";
    }
}
