/*
 * Reports a change in the tracker's GoogleApi connection state and logs it to Datadog at
 * construction.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class TrackerGoogleApiConnectionEvent extends DriverEventBase {
    private static final String TAG = TrackerGoogleApiConnectionEvent.class.getSimpleName();
    private boolean connected;


    public TrackerGoogleApiConnectionEvent(ActionLocation actionLocation, boolean connected) {
        super(actionLocation);
        // Set before logDatadog runs so that the description shows the passed flag;
        // Boolean.toString yields exactly "true" or "false". For true the line is
        // "TrackerGoogleApiConnectionEvent Tracker's GoogleApi connection status is true".
        this.connected = connected;
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Tracker's GoogleApi connection status is " + Boolean.toString(connected);
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

}
