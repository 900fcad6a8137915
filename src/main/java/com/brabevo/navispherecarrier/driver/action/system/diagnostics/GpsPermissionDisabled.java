/*
 * Diagnostic event stating that GPS is disabled. DiagnosticRequestBase stores the stats and, from
 * its constructor, calls the override below, which sends "GpsPermissionDisabled Gps is disabled"
 * to Datadog at info level.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class GpsPermissionDisabled extends DiagnosticRequestBase {
    private static final String TAG = GpsPermissionDisabled.class.getSimpleName();
    public GpsPermissionDisabled(ActionLocation actionLocation, DiagnosticStats diagnosticStats) {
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
        return "Gps is disabled";
    }
}
