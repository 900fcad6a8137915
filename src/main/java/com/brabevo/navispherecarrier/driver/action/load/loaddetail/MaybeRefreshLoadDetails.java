/*
 * Event carrying a load number for deciding whether load details are stale and should be
 * refreshed. The number is stored, returned by getLoadNumber and appended to the Datadog line. The
 * constructor does not log, so logDatadog must be called separately.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class MaybeRefreshLoadDetails extends DriverEventBase {
    private static final String TAG = MaybeRefreshLoadDetails.class.getSimpleName();

    private int loadNumber;

    public MaybeRefreshLoadDetails(@NonNull ActionLocation source, int loadNumber) {
        super(source);
        this.loadNumber = loadNumber;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // For load 42 this writes "MaybeRefreshLoadDetails If load details is out of date call
        // refresh LoadNumber 42".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " LoadNumber " + getLoadNumber());
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    @Override
    public String getEventDescription() {
        return "If load details is out of date call refresh";
    }
}
