/*
 * Event recorded when an auto-tracking location post fails. The constructor stores the load
 * number, booking sequence and tracking ID. It then builds a Firebase failure event and writes a
 * Datadog line straight away. A cause can be attached later with setThrowable, and
 * getEventDescription includes its message only from then on.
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

public class AutoTrackingLocationPostFailed extends DriverEventBase {
    private static final String TAG = "AutoTrackingLocationPostFailed";

    /**
     * Null until setThrowable is called, so the Datadog line written by the constructor never
     * includes a cause message.
     */
    private Throwable throwable;
    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;

    /**
     * Use to track when a auto-tracking location post to service fails.
     *
     * @param location tracking location
     */
    public AutoTrackingLocationPostFailed (final ActionLocation location, int loadNumber, int bookSeqNumber, int trackingID) {
        super(location);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        setDefaultCrashlyticsLog(Log.ERROR);
        // The fields must be assigned before these two calls, because both read loadNumber, and
        // the Datadog line also reads the booking sequence and tracking ID.
        setFirebaseEvent();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // An empty default keeps the description well formed when no cause has been attached.
        String message = "";

        if (throwable != null){
            // If the throwable has no message this is null, which prints as "null".
            message = throwable.getMessage();
        }
        // Load 100, sequence 2, tracking 7 and no cause give "Auto Tracking Location failed - 100
        // 2 7 : ".
        return "Auto Tracking Location failed - " + loadNumber + " " + bookSeqNumber + " " + trackingID + " : " + message;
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

    public int getTrackingID() {
        return trackingID;
    }

    /**
     * Public, so calling it again replaces the stored Firebase log with a fresh one built from the
     * current load number.
     */
    public void setFirebaseEvent(){
        Bundle logFirebaseEventBundle = new Bundle();
        // The load number goes in as the integer item ID; the booking sequence and tracking ID are
        // not sent to Firebase.
        logFirebaseEventBundle.putInt(FirebaseAnalytics.Param.ITEM_ID, loadNumber);
        logFirebaseEventBundle.putString(FirebaseAnalytics.Param.SOURCE, "Auto Tracking location failed");

        setFirebaseLog(
                new FirebaseLog(
                        FirebaseEvents.AUTO_TRACKING_LOCATION_REQUEST_FAILED.getName(),
                        logFirebaseEventBundle
                ));
    };

    @Override
    public void logDatadog() {
        // The name appears twice in the line, once from TAG and once from getEventName.
        DatadogLogger.INSTANCE.logInfo(TAG+" "+getEventName()+" "+getEventDescription());
    }
}
