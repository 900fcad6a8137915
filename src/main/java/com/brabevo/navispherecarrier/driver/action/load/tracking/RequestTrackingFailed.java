/*
 * Reports a failed request for tracking details. The constructor stores the load and booking
 * numbers, sets an ERROR-level default Crashlytics log and builds a Firebase
 * TRACKING_REQUEST_FAILED record. The cause is not a constructor argument; callers attach it
 * afterwards with setThrowable. The description and the Datadog error line read it only when they
 * run, so it appears in them only if set beforehand.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;

public class RequestTrackingFailed extends DriverEventBase {
    private static final String TAG = RequestTrackingFailed.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;
    /**
     * Null until setThrowable is called. The Firebase record built in the constructor never
     * includes it.
     */
    private Throwable throwable;

    public RequestTrackingFailed(ActionLocation actionLocation, int loadNumber, int bookSeqNumber) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;

        setDefaultCrashlyticsLog(Log.ERROR);
        setFirebaseEvent();
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // With no throwable the message is empty, for example "Request for tracking details failed
        // - 1200 1 : ".
        String errorMessage = throwable != null ? throwable.getMessage() : "";
        return "Request for tracking details failed - " + this.loadNumber + " " + this.bookSeqNumber + " : "
                + errorMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBookSeqNumber() {
        return bookSeqNumber;
    }

    /**
     * Public, but the bundle depends only on loadNumber and a fixed source string, so calling it
     * again builds an equal record.
     */
    public void setFirebaseEvent() {
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, this.loadNumber);
        params.putString(FirebaseAnalytics.Param.SOURCE, "Tracking details request has failed");

        setFirebaseLog(new FirebaseLog(FirebaseEvents.TRACKING_REQUEST_FAILED.getName(), params));
    }

    @Override
    public void logDatadog() {
        // Passes the throwable, which may be null, and an empty attribute map to logError, so this
        // event is logged at error level.
        DatadogLogger.INSTANCE.logError(this.getEventName() + " " + this.getEventDescription(), this.getThrowable(), Collections.emptyMap());
    }
}
