/*
 * Diagnostic event stating that location services are off. DiagnosticRequestBase keeps the stats
 * and calls the override below from its constructor, sending "LocationServicesDisabled User has
 * location services disabled" at info level.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class LocationServicesDisabled extends DiagnosticRequestBase {
    private static final String TAG = LocationServicesDisabled.class.getSimpleName();

    public LocationServicesDisabled(ActionLocation actionLocation, DiagnosticStats diagnosticStats) {
        super(actionLocation, diagnosticStats);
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
        return "User has location services disabled";
    }
}
