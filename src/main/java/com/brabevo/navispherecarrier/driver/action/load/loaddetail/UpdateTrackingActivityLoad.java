/*
 * Event recording which load should be tracked. It holds a load number and a trackNewLoad flag,
 * both read through getters. The Datadog line includes the flag but not the load number, and
 * nothing is logged during construction.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class UpdateTrackingActivityLoad extends DriverEventBase {
    private static final String TAG = UpdateTrackingActivityLoad.class.getSimpleName();

    private int trackedLoad;
    private boolean trackNewLoad;


    public UpdateTrackingActivityLoad(@NonNull ActionLocation source, int trackedLoad, boolean trackNewLoad) {
        super(source);
        this.trackedLoad = trackedLoad;
        this.trackNewLoad = trackNewLoad;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public int getTrackedLoad() {
        return trackedLoad;
    }

    public boolean isTrackNewLoad() {
        return trackNewLoad;
    }

    @Override
    public void logDatadog() {
        // With the flag set this writes "UpdateTrackingActivityLoad Evaluated what load we should
        // be tracking isTrack New load true".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " isTrack New load " + isTrackNewLoad());
    }

    @Override
    public String getEventDescription() {
        return "Evaluated what load we should be tracking";
    }
}
