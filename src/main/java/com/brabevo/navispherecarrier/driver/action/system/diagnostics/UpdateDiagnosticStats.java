/*
 * Event object recording a request to refresh which location services are available; it supplies a
 * fixed name and description and writes them as one info line to Datadog when logDatadog is
 * called.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class UpdateDiagnosticStats extends DriverEventBase {

    private static final String TAG = UpdateDiagnosticStats.class.getSimpleName();

    /**
     * The constructor sets no Crashlytics level and no analytics payloads, and it does not log by
     * itself.
     */
    public UpdateDiagnosticStats(ActionLocation actionLocation) {
        super(actionLocation);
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
        return "Request an update for what location services is available";
    }
}
