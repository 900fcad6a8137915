/*
 * Event that requests an auto-tracking location post for a load. Both constructors pass through
 * init, which stores the identifiers and the requested flag and writes a Datadog line right away.
 * The location to post is not a constructor argument. It is attached later with
 * setTrackingLocation and read back by whoever handles the request.
 */
package com.brabevo.navispherecarrier.driver.action.load.autoTracking;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestAutoTrackingLocationPost extends DriverEventBase {
    private static final String TAG = "RequestAutoTrackingLocationPost";

    private int loadNumber;
    private int bookSeqNumber;
    private int trackingID;
    private ITrackingLocation trackingLocation;

    private int installationId;
    /**
     * False unless the second constructor is given true; the first constructor always passes
     * false.
     */
    private boolean requested = false;

    /**
     * Use to request an auto-tracking location post.
     *
     * @param location tracking location
     */
    public RequestAutoTrackingLocationPost (final ActionLocation location, final int loadNumber, final int bookSeqNumber,
                                 final int trackingID, final int installationId) {
        super(location);
        init(loadNumber, bookSeqNumber, trackingID, installationId, false);
    }

    /**
     * Use to request an auto-tracking location post.
     *
     * @param location  tracking location
     * @param requested whether the location post was requested
     */
    public RequestAutoTrackingLocationPost (final ActionLocation location, final int loadNumber, final int bookSeqNumber,
                                 final int trackingID, final int installationId, final boolean requested) {
        super(location);
        init(loadNumber, bookSeqNumber, trackingID, installationId, requested);
    }

    /**
     * Shared by both constructors so the field setup, the default Crashlytics level and the
     * Datadog call happen in one place and in the same order.
     */
    private void init(final int loadNumber, final int bookSeqNumber, final int trackingID, final int installationId, final boolean requested) {
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        this.trackingID = trackingID;
        this.installationId = installationId;
        this.requested = requested;
        setDefaultCrashlyticsLog(Log.INFO);
        // Called after the fields are assigned, so the logged description has real values. The
        // tracking location is not set yet at this point, and the requested flag is not part of
        // the description.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // Load 100, sequence 2, tracking 7 and installation 9 give "Requesting Auto Tracking
        // Location Post loadNumber: 100 bookSequenceNumber: 2 trackingId: 7 installationId: 9".
        return "Requesting Auto Tracking Location Post " +
                "loadNumber: "+loadNumber+" "+
                "bookSequenceNumber: "+bookSeqNumber+" "+
                "trackingId: "+trackingID+" "+
                "installationId: "+installationId;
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
     * Null until setTrackingLocation is called, since no constructor sets it.
     */
    public ITrackingLocation getTrackingLocation() {
        return trackingLocation;
    }

    /**
     * Replaces any location set before; this does not log anything again.
     */
    public void setTrackingLocation(final ITrackingLocation trackingLocation) {
        this.trackingLocation = trackingLocation;
    }

    public int getInstallationId() {
        return installationId;
    }

    public boolean isRequested() {
        return requested;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
}
