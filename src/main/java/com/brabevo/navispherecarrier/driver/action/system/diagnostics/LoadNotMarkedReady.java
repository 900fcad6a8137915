/*
 * Diagnostic event shown when tracking is waiting for the load to be marked ready. The base
 * constructor stores the stats and logs to Datadog; this constructor then sets a default
 * Crashlytics log at Android's INFO priority.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import android.util.Log;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class LoadNotMarkedReady extends DiagnosticRequestBase {
    private static final String TAG = LoadNotMarkedReady.class.getSimpleName();

    public LoadNotMarkedReady(ActionLocation actionLocation, DiagnosticStats diagnosticStats, IMyLoadDetail myLoadDetail) {
        super(actionLocation, diagnosticStats);
        // Set only after super returns, so the Datadog line has already been sent by this point.
        setDefaultCrashlyticsLog(Log.INFO);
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
        return "Displaying Tacking will begin when load is marked ready";
    }
}
