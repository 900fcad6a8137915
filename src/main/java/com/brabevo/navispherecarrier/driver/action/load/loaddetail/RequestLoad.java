/*
 * Event asking for a load detail object by load number. It only stores the number for
 * getLoadNumber and does not log on construction. Its Datadog line holds just the event name and
 * the fixed description, not the number.
 */
package com.brabevo.navispherecarrier.driver.action.load.loaddetail;

import androidx.annotation.NonNull;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestLoad extends DriverEventBase {

    private static final String TAG = RequestLoad.class.getSimpleName();

    private int loadNumber;

    public RequestLoad(@NonNull ActionLocation source, int loadNumber) {
        super(source);
        this.loadNumber = loadNumber;
    }

    public int getLoadNumber() {
        return loadNumber;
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
        return "Requesting a load detail object";
    }
}
