/*
 * Reports a finished update of a booking's tracking record as a dispatcher action holding the load
 * number, booking sequence number, tracking ID, the tracking object and the user. The constructor
 * stores all five and then writes one Datadog info line built from the three numbers, and the
 * getters return the stored values unchanged.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Action for when an update to the booking tracking table is completed.
 */
public class UpdateTrackingReference extends DriverEventBase {

    private static final String TAG = UpdateTrackingReference.class.getSimpleName();

    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;
    private ITracking tracking;
    private IUser user;

    public UpdateTrackingReference(ActionLocation source, int loadNumber, int bookSeqNumber, int trackingID,
                                   ITracking tracking, IUser user) {
        super(source);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        this.tracking = tracking;
        this.user = user;
        // Logging comes after the assignments because logDatadog reads the fields; called any
        // earlier it would log 0 for each number.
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

    public ITracking getTracking() {
        return tracking;
    }

    public IUser getUser() {
        return user;
    }

    @Override
    public void logDatadog() {
        // For load 12, booking 3 and tracking ID 45 this logs "Updating tracking Load Number 12
        // Booking sequence number 3 Tracking ID 45"; the tracking object and user are not logged.
        DatadogLogger.INSTANCE.logInfo(getEventDescription() + " Load Number " + getLoadNumber() + " Booking sequence number " + getBookSeqNumber()
                + " Tracking ID " + getTrackingID());
    }

    @Override
    public String getEventDescription() {
        return "Updating tracking";
    }
}
