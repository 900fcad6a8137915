/*
 * Event recorded when an auto-tracking location post is created for sending to the service. The
 * constructor stores the load number, booking sequence, tracking ID and the location object. It
 * then logs them to Datadog immediately. The logged line includes the coordinates, installation
 * ID, creation time and location ID read from the location.
 */
package com.brabevo.navispherecarrier.driver.action.load.autoTracking;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CreateAutoTrackingLocationPost extends DriverEventBase {
    private static final String TAG = "CreateAutoTrackingLocationPost";

    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;
    private ITrackingLocation trackingLocation;

    /**
     * Use to track when a auto-tracking location is sent to our service.
     *
     * @param location tracking location
     */
    public CreateAutoTrackingLocationPost (final ActionLocation location, final int loadNumber, final int bookSeqNumber,
                                 final int trackingID, final ITrackingLocation trackingLocation) {
        super(location);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        this.trackingLocation = trackingLocation;
        setDefaultCrashlyticsLog(Log.INFO);
        // Logging runs last, after every field is assigned, so the line it builds sees the values
        // passed in.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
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

    @Override
    public void logDatadog() {
        // When the location is null nothing is logged at all, neither the identifiers nor the
        // event name.
        if (getTrackingLocation() != null) {
            // The description runs straight into "Load Number" with no space. For example, load
            // 100 and sequence 2 give "...Tracking location post createdLoad Number 100 Booking
            // Seq number 2 ...". The remaining fields follow in the order listed.
            DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() +
                    "Load Number " + getLoadNumber() +
                    " Booking Seq number " + getBookSeqNumber() +
                    " Tracking ID " + getTrackingID() +
                    " Tracking location lat " + getTrackingLocation().getLatitude() +
                    " Tracking location long " + getTrackingLocation().getLongitude() +
                    " User installation ID " + getTrackingLocation().getUserInstallationID() +
                    " Created Date time " + getTrackingLocation().getCreatedDateTime() +
                    " User location ID " + getTrackingLocation().getLocationID());
        }
    }

    @Override
    public String getEventDescription() {
        return "Tracking location post created";
    }
}
