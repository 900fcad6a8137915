/*
 * Base for permission events: a DriverEventBase with a generic name and description that logs to
 * Datadog from its constructor.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class PermissionEvent extends DriverEventBase {

    private static final String TAG = PermissionEvent.class.getSimpleName();

    public PermissionEvent(ActionLocation actionLocation) {
        super(actionLocation);
        // This call dispatches to a subclass's logDatadog override before the subclass constructor
        // body runs, so an override must not rely on fields that body sets.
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
        return "Generic permission event";
    }
}
