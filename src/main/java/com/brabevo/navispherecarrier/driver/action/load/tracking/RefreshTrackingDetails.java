/*
 * Marks a refresh of tracking details for a load and booking sequence. It only stores the two
 * numbers and sets neither a Crashlytics level nor a Firebase record. Calling logDatadog is its
 * only output.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RefreshTrackingDetails extends DriverEventBase {
    private static final String TAG = RefreshTrackingDetails.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;

    public RefreshTrackingDetails(ActionLocation actionLocation, int loadNumber, int bookSeqNumber) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // The description is fixed, so logDatadog appends the load and booking numbers to tell
        // instances apart.
        return "Refresh tracking details";
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBookSeqNumber() {
        return bookSeqNumber;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription() + " load number " + this.getLoadNumber() + " Booking Sequence number " + this.getBookSeqNumber());
    }
}
