/*
 * Describes a failed check-call submission as a driver event, holding the status code and the load
 * detail. The constructor stores both values and sets an error-level default Crashlytics log. It
 * then builds an Answers custom event marked Fail and a Firebase event whose bundle is filled from
 * the load detail. getEventDescription folds the status code into readable text, and logDatadog
 * sends that text to Datadog at info level.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CheckCallCompletedFail extends DriverEventBase {

    private static final String TAG = "CheckCallCompletedFail";
    /**
     * Status code passed in by the caller and only echoed in the description, e.g. 404 gives
     * "Check call failed - 404".
     */
    private int statusCode;
    private IMyLoadDetail myLoadDetail;


    public CheckCallCompletedFail(ActionLocation actionLocation, int statusCode, IMyLoadDetail loadDetail) {
        super(actionLocation);
        // Fields must be assigned before the init calls below, because initializeFirebase reads
        // myLoadDetail.
        this.statusCode = statusCode;
        this.myLoadDetail = loadDetail;
        setDefaultCrashlyticsLog(Log.ERROR);
        initializeAnswers();
        initializeFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Check call failed - " + statusCode;
    }


    public int getStatusCode() {
        return statusCode;
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(
                AnswersCategory.LOAD_ACTION.getName(),
                AnswersEvent.CHECK_CALL.getName(),
                "Fail"
        ));
    }

    private void initializeFirebase() {
        Bundle firebaseBundle = new Bundle();
        // Both helpers write into the same bundle, so the event carries load data and current-stop
        // data together.
        FirebaseUtil.addMyLoadToBundle(firebaseBundle, myLoadDetail);
        FirebaseUtil.addCurrentStopToBundle(firebaseBundle, myLoadDetail);
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.CHECK_CALL_FAIL.getName(), firebaseBundle);

        setFirebaseLog(firebaseLog);
    }

    public IMyLoadDetail getMyLoadDetail() {
        return myLoadDetail;
    }

    @Override
    public void logDatadog() {
        // Example: status 404 logs "CheckCallCompletedFail CheckCallCompletedFail Check call
        // failed - 404", because getEventName also returns TAG.
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }
}
