/*
 * Represents a request to post a tracking location. It is identified by load number, booking
 * sequence number, tracking ID and installation ID, with a flag saying whether the location was
 * requested. Both constructors funnel into init, which assigns the fields and sets an INFO-level
 * default Crashlytics log. The ITrackingLocation is not known at construction and is attached
 * later through setTrackingLocation.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestTrackingLocationPost extends DriverEventBase {
    private static final String TAG = RequestTrackingLocationPost.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;
    private int installationId;
    private int trackingID;
    private ITrackingLocation trackingLocation;
    /**
     * Defaults to false, and init overwrites it on either constructor path.
     */
    private boolean requested = false;

    public RequestTrackingLocationPost(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, int trackingID, int installationID) {
        super(actionLocation);
        // Behaves like the six-argument constructor with requested set to false.
        init(loadNumber, bookSeqNumber, trackingID, installationID, false);

    }

    public RequestTrackingLocationPost(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, int trackingID, int installationID, boolean requested) {
        super(actionLocation);
        init(loadNumber, bookSeqNumber, trackingID, installationID, requested);

    }

    /**
     * Shared by both constructors so the field assignments and the Crashlytics level stay
     * identical. It runs after super, as Java requires for code in a constructor body.
     */
    private void init(int loadNumber, int bookSeqNumber, int trackingID, int installationID, boolean requested){
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        // The parameter installationID is stored in the field installationId, and
        // getInstallationId reads that field.
        this.installationId = installationID;
        this.requested = requested;

        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        return "Requesting Tracking Location Post";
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
     * Null until setTrackingLocation is called.
     */
    public ITrackingLocation getTrackingLocation() {
        return trackingLocation;
    }

    public void setTrackingLocation(ITrackingLocation trackingLocation) {
        this.trackingLocation = trackingLocation;
    }

    public int getInstallationId() {
        return installationId;
    }

    public boolean isRequested() {
        return requested;
    }

    public void logDatadog() {
        // Neither the requested flag nor the tracking location is written. The output looks like
        // "... load number 1200 Booking sequence number 1 Tracking ID 77 Installation ID  9".
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " "
                + this.getEventDescription() + " load number "
                + this.getLoadNumber() + " Booking sequence number "
                + this.getBookSeqNumber() + " Tracking ID "
                + getTrackingID() + " Installation ID  " + getInstallationId());
    }
}
