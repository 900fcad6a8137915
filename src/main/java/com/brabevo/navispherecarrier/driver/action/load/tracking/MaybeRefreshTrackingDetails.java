/*
 * Marks a check of whether a load's tracking details are current, identified by load number and
 * booking sequence number. The constructor stores both and sets an INFO-level default Crashlytics
 * log; no Firebase record is built.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class MaybeRefreshTrackingDetails extends DriverEventBase {
    private static final String TAG = MaybeRefreshTrackingDetails.class.getSimpleName();
    private int loadNumber;
    private int bookSeqNumber;

    public MaybeRefreshTrackingDetails(ActionLocation actionLocation, int loadNumber, int bookSeqNumber) {
        super(actionLocation);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;

        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getEventName() {
        return TAG;
    }

    public String getEventDescription() {
        // Only the load number appears here, for example "Checking if tracking details are current
        // for load 1200".
        return "Checking if tracking details are current for load " + this.loadNumber;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBookSeqNumber() {
        return bookSeqNumber;
    }

    public void logDatadog() {
      // Appends both numbers after the description, so the load number appears twice in the line.
      DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + this.getEventDescription() + " LoadNumber " + this.getLoadNumber() + " BookSeqNumber " + this.getBookSeqNumber());
    }

}
