/*
 * Reports tracking details received for a load and booking sequence. All fields are final and
 * assigned first in the constructor. The constructor then builds a Firebase
 * TRACKING_RECEIVED_TRACKING record keyed by load number and immediately writes the Datadog info
 * line itself. No default Crashlytics level is set here.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ReceivedTrackingDetails extends DriverEventBase {
    private static final String TAG = ReceivedTrackingDetails.class.getSimpleName();
    private final int loadNumber;
    private final int bookSeqNumber;
    /**
     * Stored as given and read only through the getter.
     */
    private final ITracking tracking;

    public ReceivedTrackingDetails(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, ITracking tracking) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.tracking = tracking;

        // Both calls read loadNumber, so they must stay after the field assignments.
        setFirebaseEvent();
        // Logging at construction means each instance writes one Datadog line on creation. Any
        // later call to logDatadog writes the same line again.
        logDatadog();
    }
    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        return "Received tracking details for load " + this.loadNumber;
    }

    public ITracking getTracking() {
        return tracking;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBookSeqNumber() {
        return bookSeqNumber;
    }

    private void setFirebaseEvent() {
        Bundle params = new Bundle();
        // The bundle holds only the load number; the booking sequence and tracking object are not
        // included.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, this.loadNumber);

        setFirebaseLog(new FirebaseLog(FirebaseEvents.TRACKING_RECEIVED_TRACKING.getName(), params));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription());
    }
}
