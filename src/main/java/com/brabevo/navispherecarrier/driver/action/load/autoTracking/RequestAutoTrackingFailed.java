/*
 * Event recorded when a request for auto-tracking details fails. The constructor stores the load
 * number and booking sequence. It then builds a Firebase tracking-request-failed event and writes
 * a Datadog line straight away. A cause attached later with setThrowable appears only in
 * descriptions built after that call.
 */
package com.brabevo.navispherecarrier.driver.action.load.autoTracking;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RequestAutoTrackingFailed extends DriverEventBase {

    private static final String TAG = "RequestAutoTrackingFailed";

    /**
     * Stays null until setThrowable, so the constructor's Datadog line ends with an empty message.
     */
    private Throwable throwable;
    private int loadNumber;
    private int bookSeqNumber;

    /**
     * Use to track when a auto-tracking post to service fails.
     *
     * @param location tracking location
     */
    public RequestAutoTrackingFailed (final ActionLocation location, int loadNumber, int bookSeqNumber) {
        super(location);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        setDefaultCrashlyticsLog(Log.ERROR);
        // Both calls read loadNumber, and logging also reads the booking sequence, so the
        // assignments above must come first.
        setFirebaseEvent();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        String message = "";

        if (throwable != null){
            // A throwable without a message yields null here, which prints as "null".
            message = throwable.getMessage();
        }
        // Load 100 and sequence 2 with no cause give "Request for auto tracking details failed -
        // 100 2 : ".
        return "Request for auto tracking details failed - " + loadNumber + " " + bookSeqNumber + " : " + message;
    }

    public Throwable getThrowable() {
            return throwable;
        }

    public void setThrowable(final Throwable throwable) {
        this.throwable = throwable;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBookSeqNumber() {
        return bookSeqNumber;
    }

    /**
     * Public, so a later call rebuilds the Firebase log and overwrites the earlier one.
     */
    public void setFirebaseEvent(){
        Bundle logFirebaseEventBundle = new Bundle();
        // Only the load number is sent to Firebase, as the integer item ID; the booking sequence
        // is left out.
        logFirebaseEventBundle.putInt(FirebaseAnalytics.Param.ITEM_ID, loadNumber);
        logFirebaseEventBundle.putString(FirebaseAnalytics.Param.SOURCE, "Auto Tracking details request has failed");

        setFirebaseLog(
                new FirebaseLog(
                        FirebaseEvents.TRACKING_REQUEST_FAILED.getName(),
                        logFirebaseEventBundle
                ));
    };

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
}
