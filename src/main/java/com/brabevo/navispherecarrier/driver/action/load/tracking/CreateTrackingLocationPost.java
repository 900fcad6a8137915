/*
 * Raised when a tracking location post is created. It holds the load number, booking sequence
 * number, tracking ID and the ITrackingLocation being posted. The constructor only stores these
 * values and sets an INFO-level default Crashlytics log; no Firebase record is built. logDatadog
 * takes its details from the location object, so the event writes a Datadog line only when that
 * object is present.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CreateTrackingLocationPost extends DriverEventBase {
    private static final String TAG = CreateTrackingLocationPost.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;
    /**
     * May be null. logDatadog checks for null before reading any of its values.
     */
    private ITrackingLocation trackingLocation;

    public CreateTrackingLocationPost(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, int trackingID, ITrackingLocation trackingLocation) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        this.trackingLocation = trackingLocation;

        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        return "Tracking location post created";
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

    public void logDatadog() {
        // With no location nothing is logged. The tracking ID printed here comes from the location
        // object, not from this event's trackingID field, alongside its requested flag and user
        // installation ID.
        if (getTrackingLocation() != null) {
             DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription() +
                    "Load Number " + this.getLoadNumber() + " Booking Seq number " + this.getBookSeqNumber() + " Tracking ID " + this.getTrackingLocation().getTrackingID()
                    + " getTrackingLocation().isRequested()  " + this.getTrackingLocation().isRequested() +
                    " getTrackingLocation().getUserInstallationID() " + this.getTrackingLocation().getUserInstallationID());
        }
    }
}
