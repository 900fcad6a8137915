/*
 * Shared base for events driven by DiagnosticStats. It keeps the stats in a protected field for
 * subclasses and logs to Datadog from its constructor.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class DiagnosticRequestBase extends DriverEventBase {
    private static final String TAG = DiagnosticRequestBase.class.getSimpleName();
    protected DiagnosticStats diagnostics;

    public DiagnosticRequestBase(ActionLocation actionLocation, DiagnosticStats diagnosticStats) {
        super(actionLocation);
        this.diagnostics = diagnosticStats;
        // This call dispatches to the subclass override, which runs before the subclass
        // constructor body. An override must therefore not rely on fields that the subclass
        // assigns after super.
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
        return "Request that is based off diagnostic information";
    }
}
