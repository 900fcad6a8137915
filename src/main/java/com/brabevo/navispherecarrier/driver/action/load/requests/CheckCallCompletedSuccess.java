/*
 * Describes a completed check call, keeping the submitted CheckCall and the load detail for
 * whoever handles the event. The constructor stores both and sets an info-level default
 * Crashlytics log. It then prepares an Answers custom event marked Success and a Firebase event
 * whose bundle is filled from the load and its current stop. The description is built from the
 * check call's display location, so checkCall must be non-null whenever the description or
 * logDatadog is used.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.driverlog.CheckCall;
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

public class CheckCallCompletedSuccess extends DriverEventBase {
    private static final String TAG = "CheckCallCompletedSuccess";
    private CheckCall checkCall;
    private IMyLoadDetail myLoadDetail;

    public CheckCallCompletedSuccess(ActionLocation actionLocation, CheckCall checkCall, IMyLoadDetail loadDetail) {
        super(actionLocation);
        // Assigned before the init calls, since initializeFirebase needs myLoadDetail to fill the
        // bundle.
        this.checkCall = checkCall;
        this.myLoadDetail = loadDetail;

        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // Dereferences checkCall on every call, so a null check call throws NullPointerException
        // here.
        return "Check call completed Successfully - " + checkCall.getDisplayLocation();
    }

    private void initializeAnswers() {
        setAnswersEvent(new AnswersCustomEvent(
                AnswersCategory.LOAD_ACTION.getName(),
                AnswersEvent.CHECK_CALL.getName(),
                "Success"
        ));
    }

    public CheckCall getCheckCall() {
        return checkCall;
    }

    public IMyLoadDetail getMyLoadDetail() {
        return myLoadDetail;
    }

    private void initializeFirebase() {
        Bundle firebaseBundle = new Bundle();
        FirebaseUtil.addMyLoadToBundle(firebaseBundle, myLoadDetail);
        FirebaseUtil.addCurrentStopToBundle(firebaseBundle, myLoadDetail);
        // The bundle is filled by the same two helpers as the failure event; only the Firebase
        // event name differs.
        FirebaseLog firebaseLog = new FirebaseLog(FirebaseEvents.CHECK_CALL_SUCCESS.getName(), firebaseBundle);

        setFirebaseLog(firebaseLog);
    }

    @Override
    public void logDatadog() {
        // Logs at info level with the tag twice, since getEventName returns TAG, followed by the
        // display-location text.
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }
}
