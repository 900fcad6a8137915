/*
 * Describes the user accepting communications consent. The constructor only records the location,
 * so no analytics entry is set and nothing is logged until logDatadog is called.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AcceptCommunications extends DriverEventBase {

    private static final String TAG = AcceptCommunications.class.getSimpleName();

    public AcceptCommunications(ActionLocation location) {
        super(location);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // getEventName also returns TAG, so the class name appears twice before the description.
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Accept communications consent";
    }
}
