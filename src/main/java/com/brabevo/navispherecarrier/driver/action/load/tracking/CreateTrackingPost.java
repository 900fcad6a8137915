/*
 * Raised when a tracking post is created for a load and booking sequence, carrying the ITracking
 * involved. The constructor stores the values and sets an INFO-level default Crashlytics log.
 * logDatadog builds a single info line from the tracking's ID, consent flags, current status and
 * user-initiated flag, but only when a tracking object is present.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CreateTrackingPost extends DriverEventBase {
    private static final String TAG = CreateTrackingPost.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;
    /**
     * May be null. The getter returns it as given, and logDatadog skips logging entirely when it
     * is null.
     */
    private ITracking tracking;

    public CreateTrackingPost(ActionLocation actionLocation, int loadNumber, int bookSeqNumber, ITracking tracking) {
        super(actionLocation);
        this.tracking = tracking;
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;

        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        return "Tracking post created";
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

    public void logDatadog() {
        // Load and booking numbers come from this event's fields. The tracking ID,
        // consent-required flag, current status, user-initiated flag and consent-needed flag are
        // all read from the tracking object.
        if (getTracking() != null) {
             DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription() +
                    "Load Number " + this.getLoadNumber() + " Booking Seq number " + this.getBookSeqNumber() + " Tracking ID " + this.getTracking().getTrackingID()
                    + " getTracking().isConsentRequired()  " + this.getTracking().isConsentRequired() +
                    " getTracking().getCurrentStatus() " + this.getTracking().getCurrentStatus() + " getTracking().hasUserInitiatedTracking() " + this.getTracking().hasUserInitiatedTracking()
                    + " getTracking().needsTrackingConsent() " + this.getTracking().needsTrackingConsent());
        }
    }

}
