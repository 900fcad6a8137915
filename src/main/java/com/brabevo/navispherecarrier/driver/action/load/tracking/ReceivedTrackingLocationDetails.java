/*
 * Reports that a tracking location was saved for a load. It holds the load number, booking
 * sequence number, tracking ID and the ITrackingLocation. The constructor stores these and builds
 * a Firebase TRACKING_LOCATION_SUCCESS record with the load number and a fixed source string.
 * Datadog output waits for a call to logDatadog, and no default Crashlytics level is set.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ReceivedTrackingLocationDetails extends DriverEventBase {
    private static final String TAG = ReceivedTrackingLocationDetails.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;
    /**
     * Read only by its getter; neither the Firebase bundle nor the Datadog line uses it, so a null
     * value has no effect here.
     */
    private ITrackingLocation trackingLocation;

    public ReceivedTrackingLocationDetails(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, int trackingID, ITrackingLocation trackingLocation) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        this.trackingLocation = trackingLocation;

        setFirebaseEvent();
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // For example "Success - tracking location saved for load 1200".
        return "Success - tracking location saved for load " + loadNumber;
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

    public ITrackingLocation getTrackingLocation() {
        return trackingLocation;
    }

    private void setFirebaseEvent() {
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, this.loadNumber);
        // SOURCE is a fixed label, the same for every instance of this event.
        params.putString(FirebaseAnalytics.Param.SOURCE, "Received tracking location details");

        setFirebaseLog(new FirebaseLog(FirebaseEvents.TRACKING_LOCATION_SUCCESS.getName(), params));
    }

    @Override
    public void logDatadog() {
        // Appends the booking sequence and tracking ID taken from this event's own fields, not
        // from the location object.
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription() + " Booking sequence number " + this.getBookSeqNumber() + " Tracking ID" + this.getTrackingID());

    }
}
