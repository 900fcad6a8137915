/*
 * Reports a failed tracking location post, identified by load number, booking sequence number and
 * tracking ID. The constructor sets an ERROR-level default Crashlytics log and builds a Firebase
 * TRACKING_LOCATION_REQUEST_FAILED record keyed by load number. The cause is attached afterwards
 * through setThrowable and is read only when the description is built.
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

public class TrackingLocationPostFailed extends DriverEventBase {
    private static final String TAG = TrackingLocationPostFailed.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;
    /**
     * Null until setThrowable runs; a description built before that ends with an empty message.
     */
    private Throwable throwable;

    public TrackingLocationPostFailed(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, int trackingID) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;

        setDefaultCrashlyticsLog(Log.ERROR);
        setFirebaseEvent();
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // For load 1200, booking 1, tracking 77 and a throwable whose message is timeout, the text
        // is "Tracking Location failed - 1200 1 77 : timeout".
        String errorMessage = throwable != null ? throwable.getMessage() : "";
        return "Tracking Location failed - "
                + this.loadNumber + " "
                + this.bookSeqNumber + " "
                + this.trackingID + " : "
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

    public int getTrackingID() {
        return trackingID;
    }

    public void setFirebaseEvent() {
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, this.loadNumber);
        // Fixed source label. The bundle never carries the booking number, tracking ID or cause.
        params.putString(FirebaseAnalytics.Param.SOURCE, "Tracking location failed");

       setFirebaseLog(new FirebaseLog(FirebaseEvents.TRACKING_LOCATION_REQUEST_FAILED.getName(), params));
    }

    public void logDatadog() {

        // Only the name and description are logged, through logInfo. The throwable reaches the
        // line only as its message inside the description.
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription());
    }
}
