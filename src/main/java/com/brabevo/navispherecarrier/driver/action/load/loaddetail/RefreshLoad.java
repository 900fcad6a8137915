/*
 * Event asking for a load's details to be refreshed. It stores the load number and writes a
 * Datadog info line including that number as soon as it is constructed. UpdateLoadRefresh inherits
 * both behaviours.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RefreshLoad extends DriverEventBase {
    private static final String TAG = RefreshLoad.class.getSimpleName();
    private int loadNumber;

    public RefreshLoad(@NonNull ActionLocation source, int loadNumber) {
        super(source);
        this.loadNumber = loadNumber;
        // This call comes after the field assignment, so the logged number is the one passed in
        // rather than 0.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " loadNumber " + getLoadNumber());
    }

    @Override
    public String getEventDescription() {
        return "Refreshing load details";
    }
}
