/*
 * Carries a stop update to be submitted: the StopDetail plus the load, book sequence and stop
 * sequence numbers that locate it. The constructor stores them and sets an info-level default
 * Crashlytics log, and no analytics events are built. The description names the load and stop, so
 * the Datadog message identifies which update was sent.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ProcessStopUpdate extends DriverEventBase {
    private static final String TAG = "ProcessStopUpdate";
    private StopDetail stopDetail;
    /**
     * Stored exactly as passed, with no range or zero check.
     */
    private int loadNumber, bookSequenceNumber, stopSequenceNumber;

    public ProcessStopUpdate(ActionLocation actionLocation, int loadNumber, int bookSequenceNumber, int stopSequenceNumber, StopDetail stopDetail) {
        super(actionLocation);
        this.stopDetail = stopDetail;
        this.loadNumber = loadNumber;
        this.bookSequenceNumber = bookSequenceNumber;
        this.stopSequenceNumber = stopSequenceNumber;
        setDefaultCrashlyticsLog(Log.INFO);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // The book sequence number is left out; e.g. load 1234 and stop 2 give "Submitting Stop
        // Update for load: 1234, Stop: 2".
        return "Submitting Stop Update for load: "+loadNumber+", Stop: "+stopSequenceNumber;
    }

    public StopDetail getStopDetail() {
        return stopDetail;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    public int getBookSequenceNumber() {
        return bookSequenceNumber;
    }

    public int getStopSequenceNumber() {
        return stopSequenceNumber;
    }

    @Override
    public void logDatadog() {
        // Writes the tag followed by that description at info level.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

}
