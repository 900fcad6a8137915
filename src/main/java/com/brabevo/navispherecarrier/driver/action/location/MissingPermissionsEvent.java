/*
 * Action carrying only its source, raised when a task was stopped for lack of user permissions,
 * and logged once to Datadog when constructed. LocationActionCreator passes at most one such event
 * per 1000 ms window on to the dispatcher.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Action for when we don't have the required permissions to do something.
 */
public class MissingPermissionsEvent extends DriverEventBase {

    private static final String TAG = MissingPermissionsEvent.class.getSimpleName();

    public MissingPermissionsEvent(ActionLocation source) {
        super(source);
        // Logging happens on construction, so events later dropped by that throttle still show up
        // in Datadog.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Aborted a task due to not having permissions from user";
    }
}
