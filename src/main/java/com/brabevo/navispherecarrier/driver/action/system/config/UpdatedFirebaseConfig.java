/*
 * Marks that the Firebase config was updated. It carries no payload and sets no analytics logs of
 * its own, and its constructor sends "UpdatedFirebaseConfig Updated Firebase Config" to Datadog at
 * info level as soon as it is created.
 */
package com.brabevo.navispherecarrier.driver.action.system.config;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class UpdatedFirebaseConfig extends DriverEventBase {
    private static final String TAG = UpdatedFirebaseConfig.class.getSimpleName();

    public UpdatedFirebaseConfig(ActionLocation actionLocation) {
        super(actionLocation);
        logDatadog();
    }

    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Updated Firebase Config";
    }
}
