/*
 * Asks which load should be shown, carrying the deeplinked load number the caller supplies. The
 * base class receives the action location, and no analytics records are set here.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestTrackingActivityLoad extends DriverEventBase {
    private static final String TAG = "RequestTrackingActivityLoad";
    /**
     * Stored as given and also appended to the Datadog message.
     */
    private int deeplinkedLoad;

    public RequestTrackingActivityLoad(ActionLocation actionLocation, int deeplinkedLoad) {
        super(actionLocation);
        this.deeplinkedLoad = deeplinkedLoad;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public int getDeeplinkedLoad() {
        return deeplinkedLoad;
    }

    @Override
    public void logDatadog() {
        // Example: load 42 logs the tag, then the description, then " Deeplink Load 42".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " Deeplink Load " + getDeeplinkedLoad());
    }

    @Override
    public String getEventDescription() {
        return "Checking what load we should view ";
    }
}
