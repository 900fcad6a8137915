/*
 * Describes a successful stop update as a driver event built from a ProcessStopUpdate. The
 * constructor stores the update and passes an INFO level to the base event's default Crashlytics
 * log. It then builds a Firebase STOP_UPDATE_SUCCESS record whose bundle carries the load number
 * and the current-stop details. logDatadog writes the event name and description as one info line.
 * The update must be stored before the Firebase step runs, because that step reads it.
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

public class UpdateStopCompleted extends DriverEventBase {
    private static final String TAG = UpdateStopCompleted.class.getSimpleName();
    /**
     * Supplies the load number, stop sequence number and stop detail. The constructor and the
     * description dereference it, so a null value throws a NullPointerException.
     */
    private ProcessStopUpdate stopUpdate;

    public UpdateStopCompleted(ActionLocation actionLocation, ProcessStopUpdate stopUpdate) {
        super(actionLocation);
        this.stopUpdate = stopUpdate;
        setDefaultCrashlyticsLog(Log.INFO);
        initializeAnswers();
        initializeFirebase();
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // For stop 3 of load 1200 this yields "Updated Stop 3 for load 1200".
        return "Updated Stop " + stopUpdate.getStopSequenceNumber() + " for load " + stopUpdate.getLoadNumber();
    }

    public ProcessStopUpdate getStopUpdate() {
        return stopUpdate;
    }

    private void initializeAnswers() {
        AnswersCustomEvent loadThreadEvent = new AnswersCustomEvent(AnswersCategory.LOAD_ACTION.getName(), AnswersEvent.STOP_UPDATE.getName(), "Success");
    }

    private void initializeFirebase() {
        Bundle bundle = new Bundle();

        // ITEM_ID holds the load number. FirebaseUtil then adds the current stop's fields to the
        // same bundle.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, this.stopUpdate.getLoadNumber());
        FirebaseUtil.addCurrentStopToBundle(bundle, stopUpdate.getStopDetail());
        setFirebaseLog(new FirebaseLog(FirebaseEvents.STOP_UPDATE_SUCCESS.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        // Name and description are joined by one space, for example "UpdateStopCompleted Updated
        // Stop 3 for load 1200".
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription());
    }
}
