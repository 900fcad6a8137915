/*
 * Records a deep link into a specific load as a driver event and writes it to Datadog as soon as
 * it is built. The load number is its only state and feeds both the description and the log line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.deeplink;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class SetDeeplinkLoad extends DriverEventBase {

    private static final String TAG = SetDeeplinkLoad.class.getSimpleName();
    private int loadNumber;

    public SetDeeplinkLoad(ActionLocation location, int loadNumber) {
        super(location);
        this.loadNumber = loadNumber;
        // Runs after loadNumber is assigned because the description reads it; 4521 logs
        // "SetDeeplinkLoad Deep linking to load 4521".
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        return "Deep linking to load " + Integer.toString(loadNumber);
    }

    public int getLoadNumber() {
        return loadNumber;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
