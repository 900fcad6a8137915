/*
 * Base for UI events: a DriverEventBase with a generic name and description, writing them as one
 * Datadog info line. Its constructor only passes the location up and does not log.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class UiEventBase extends DriverEventBase {

    private static final String TAG = UiEventBase.class.getSimpleName();

    public UiEventBase(ActionLocation actionLocation) {
        super(actionLocation);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // getEventName and getEventDescription dispatch to subclass overrides; with neither
        // overridden the line is "UiEventBase Base class for triggering UI Events".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Base class for triggering UI Events";
    }
}
