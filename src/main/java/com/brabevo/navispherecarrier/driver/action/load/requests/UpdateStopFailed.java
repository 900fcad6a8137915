/*
 * Records a failed stop update as a driver event, carrying the ProcessStopUpdate that failed and
 * the Throwable behind it. The constructor stores both and sets an ERROR-level default Crashlytics
 * log. It also attaches a LOAD_ACTION / STOP_UPDATE answers event labelled Failed and builds a
 * Firebase STOP_UPDATE_FAIL record. Every step here accepts a null stop update, falling back to a
 * generic description and an empty bundle.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class UpdateStopFailed extends DriverEventBase {
    private static final String TAG = UpdateStopFailed.class.getSimpleName();
    private ProcessStopUpdate stopUpdate;
    /**
     * Holds the cause of the failure, exposed through getThrowable. Neither the description nor
     * the Datadog line reads it.
     */
    private Throwable throwable;

    public UpdateStopFailed(ActionLocation actionLocation, ProcessStopUpdate stopUpdate, Throwable throwable) {
        super(actionLocation);
        this.stopUpdate = stopUpdate;
        this.throwable = throwable;
        setDefaultCrashlyticsLog(Log.ERROR);
        initializeAnswers();
        initializeFirebase();
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // A null update yields the generic text instead of throwing. With stop 2 of load 500 the
        // text is "Failed to update stop 2 for load 500".
        if (stopUpdate != null) {
            return "Failed to update stop " + stopUpdate.getStopSequenceNumber() + " for load " + stopUpdate.getLoadNumber();
        }
        return "Failed to update stop";
    }

    public ProcessStopUpdate getStopUpdate() {
        return stopUpdate;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    private void initializeAnswers() {
        this.setAnswersEvent(new AnswersCustomEvent(AnswersCategory.LOAD_ACTION.getName(), AnswersEvent.STOP_UPDATE.getName(), "Failed"));
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();

        // Load and stop fields are added only when the update is known. Without it, the
        // STOP_UPDATE_FAIL record is still built, with an empty bundle.
        if (this.stopUpdate != null) {
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, this.stopUpdate.getLoadNumber());
            FirebaseUtil.addCurrentStopToBundle(bundle, stopUpdate.getStopDetail());
        }

        setFirebaseLog(new FirebaseLog(FirebaseEvents.STOP_UPDATE_FAIL.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Written at info level with only the name and description; the throwable is not passed to
        // the logger.
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription());
    }
}
