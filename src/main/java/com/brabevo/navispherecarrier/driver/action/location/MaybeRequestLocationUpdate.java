/*
 * Action carrying only its source that asks handlers to decide whether a location request is due,
 * and logs one Datadog info line when built. LocationActionCreator dispatches it directly, with no
 * sampling.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * A request to check to see if we should make a location update request.
 */
public class MaybeRequestLocationUpdate extends DriverEventBase {

    private static final String TAG = MaybeRequestLocationUpdate.class.getSimpleName();

    public MaybeRequestLocationUpdate(ActionLocation source) {
        super(source);
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // Logs "MaybeRequestLocationUpdate Check to see if we should update location".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Check to see if we should update location";
    }
}
