/*
 * Diagnostic event stating that the user holds the needed permissions. It builds on
 * DiagnosticRequestBase, whose constructor stores the stats and calls this class's logDatadog
 * override.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class AllPermisionsGranted extends DiagnosticRequestBase {
    private static final String TAG = AllPermisionsGranted.class.getSimpleName();

    public AllPermisionsGranted(ActionLocation actionLocation, DiagnosticStats diagnosticStats) {
        super(actionLocation, diagnosticStats);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // TAG and getEventName are the same string, so the line reads "AllPermisionsGranted
        // AllPermisionsGranted User has the appropriate permissions".
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User has the appropriate permissions";
    }
}
