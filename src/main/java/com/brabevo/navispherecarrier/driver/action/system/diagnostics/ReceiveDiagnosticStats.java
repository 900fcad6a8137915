/*
 * Carries a DiagnosticStats snapshot to whoever handles the event. It extends DriverEventBase
 * directly rather than DiagnosticRequestBase, so it keeps the stats in its own private field and
 * its constructor does not log to Datadog. A default Crashlytics log is set at Android's VERBOSE
 * priority.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import android.util.Log;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceiveDiagnosticStats extends DriverEventBase {
    private static final String TAG = ReceiveDiagnosticStats.class.getSimpleName();
    private DiagnosticStats diagnosticStats;

    public ReceiveDiagnosticStats(ActionLocation actionLocation, DiagnosticStats diagnosticStats) {
        super(actionLocation);
        this.diagnosticStats = diagnosticStats;
        setDefaultCrashlyticsLog(Log.VERBOSE);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public DiagnosticStats getDiagnosticStats() {
        return diagnosticStats;
    }

    @Override
    public void logDatadog() {
        // The prefix is the literal text "TAG ", giving "TAG ReceiveDiagnosticStats Received
        // diagnostic stats".
        DatadogLogger.INSTANCE.logInfo("TAG " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Received diagnostic stats";
    }
}
