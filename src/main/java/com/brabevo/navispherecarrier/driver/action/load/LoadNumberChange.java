/*
 * Event recorded when the tracked load number changes. It carries the new number, which
 * getLoadNumber exposes and getEventDescription appends to a fixed phrase. logDatadog then sends
 * the event name and description as one info-level line.
 */
package com.brabevo.navispherecarrier.driver.action.load;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class LoadNumberChange extends DriverEventBase {

    private static final String TAG = "LoadNumberChange";

    private String loadNum;

     /**
     * Used to track when the load number changes.
     *
     * @param location ActionLocation tracking location
     * @param loadNum  new load number
     */
    public LoadNumberChange(final ActionLocation location, final String loadNum) {
        super(location);
        this.loadNum = loadNum;
        // Sets the default Crashlytics level for this event to Android's INFO priority.
        setDefaultCrashlyticsLog(Log.INFO);
    }

    public String getLoadNumber() {
        return loadNum;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Load number changed "+ loadNum;
    }

    @Override
    public void logDatadog() {
        // For load number 12345 this logs "LoadNumberChange Load number changed 12345"; a null
        // number shows as "null" through string concatenation.
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
}
