/*
 * Event recorded when an auto-tracking record is created for sending to the service. The
 * constructor stores the load number, booking sequence and tracking object. It then logs them to
 * Datadog immediately. The logged line adds the tracking's ID, current status, key, user ID,
 * consent time and the two consent flags.
 */
package com.brabevo.navispherecarrier.driver.action.load.autoTracking;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CreateAutoTrackingPost extends DriverEventBase {

    private static final String TAG = "CreateAutoTrackingPost";
    private ITracking tracking;
    private int loadNumber;
    private int bookSeqNumber;

    /**
     * Use to track when a auto-tracking is sent to our service.
     *
     * @param location tracking location
     */
    public CreateAutoTrackingPost(final ActionLocation location, final int loadNumber,
                                  final int bookSeqNumber, final ITracking tracking) {
        super(location);
        this.tracking = tracking;
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        setDefaultCrashlyticsLog(Log.INFO);
        // Runs after all fields are set, so the line includes the values just passed in.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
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

    @Override
    public void logDatadog() {
        // A null tracking object suppresses the whole Datadog line, identifiers included.
        if (getTracking() != null) {
            // Each getter on the tracking object is called once for the line; the current status
            // is printed through its own string form.
            DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() +
                    "Load Number " + getLoadNumber() +
                    " Booking Seq number " + getBookSeqNumber() +
                    " Tracking ID " + getTracking().getTrackingID() +
                    " Tracking Current Status  " + getTracking().getCurrentStatus() +
                    " Tracking Key " + getTracking().getTrackingKey() +
                    " User ID " + getTracking().getUserID() +
                    " ConsentDateTime Date time " + getTracking().getConsentDateTime() +
                    " hasUserInitiatedTracking " + getTracking().hasUserInitiatedTracking() +
                    " isConsentRequired " + getTracking().isConsentRequired());
        }
    }

    @Override
    public String getEventDescription() {
        return "Tracking post created";
    }
}
