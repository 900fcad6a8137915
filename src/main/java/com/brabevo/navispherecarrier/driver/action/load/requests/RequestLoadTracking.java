/*
 * Signals that tracking is being sent as active. The constructor hands the action location to its
 * base class and sets no analytics records. Its reporting is the Datadog message built from the
 * tag and the fixed description.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestLoadTracking extends DriverEventBase {
    private static final String TAG = "RequestLoadTracking";

    public RequestLoadTracking(ActionLocation actionLocation, ITracking tracking) {
        super(actionLocation);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // Example message: "RequestLoadTracking Sending tracking as active".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Sending tracking as active";
    }
}
