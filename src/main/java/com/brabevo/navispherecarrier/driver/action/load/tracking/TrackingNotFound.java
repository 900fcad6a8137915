/*
 * Carries the load number and booking sequence number of a failed tracking lookup as a dispatcher
 * action, and records the event as soon as it is built. The constructor stores both numbers,
 * passes Log.INFO to setDefaultCrashlyticsLog and then sends one Datadog info line, while the
 * getters let handlers read the numbers back.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Action for whenever we're unable to retrieve the tracking data for a given booking sequence number.
 */
public class TrackingNotFound  extends DriverEventBase {

    private static final String TAG = TrackingNotFound.class.getSimpleName();

    private int loadNumber;
    private int bookSeqNumber;

    public TrackingNotFound(ActionLocation source, int loadNumber, int bookSeqNumber) {
        super(source);
        this.loadNumber = loadNumber;
        this.bookSeqNumber = bookSeqNumber;
        setDefaultCrashlyticsLog(Log.INFO);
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

    @Override
    public void logDatadog() {
        // The logged text is fixed, "TrackingNotFound Tracking data not found", and holds neither
        // number, so the Datadog line alone does not show which load it was for.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Tracking data not found";
    }
}
