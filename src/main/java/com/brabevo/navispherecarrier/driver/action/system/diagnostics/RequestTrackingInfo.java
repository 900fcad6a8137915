/*
 * Records that the user asked about the tracking status, carrying the load state and the
 * diagnostic stats. The base constructor stores the stats and logs to Datadog first. This
 * constructor then stores the load state and builds an Adobe action event and a Firebase log. The
 * Adobe map combines all load data from the load detail with the diagnostic data, under the
 * TRACKING_INDICATOR action.
 */
package com.brabevo.navispherecarrier.driver.action.system.diagnostics;

import android.os.Bundle;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;

public class RequestTrackingInfo extends DiagnosticRequestBase {
    private static final String TAG = RequestTrackingInfo.class.getSimpleName();
    private LoadState loadState;

    public RequestTrackingInfo(ActionLocation actionLocation, DiagnosticStats diagnosticStats, LoadState loadState) {
        super(actionLocation, diagnosticStats);
        // Must be assigned before initAdobe, which reads loadState.getLoadDetail(). A null load
        // state makes that call throw NullPointerException.
        this.loadState = loadState;
        initAdobe();
        initFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    private void initFirebase() {
        Bundle bundle = new Bundle();
        setFirebaseLog(new FirebaseLog(FirebaseEvents.LOAD_TRACKING_TRACKING_INDICATOR.getName(), bundle));
    }

    private void initAdobe() {
        AdobeMapBuilder adobeMapBuilder = new AdobeMapBuilder();
        adobeMapBuilder.addAllLoadData(loadState.getLoadDetail());
        // Reads the protected diagnostics field, which the base constructor has already set.
        adobeMapBuilder.addDiagnosticData(diagnostics);
        setAdobeLog(new AdobeActionEvent(ActionName.TRACKING_INDICATOR, adobeMapBuilder.build()));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User wants information on the tracking status";
    }
}
