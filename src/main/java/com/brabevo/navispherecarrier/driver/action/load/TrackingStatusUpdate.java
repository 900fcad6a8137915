/*
 * Event that decides and reports whether a load should be auto-tracked. The constructor wraps the
 * load in a view model and keeps the device diagnostics and the load's tracking details.
 * shouldTrack combines all three, and getEventDescription builds its text from that result. No
 * default Crashlytics level is set here, unlike most events in this package.
 */
package com.brabevo.navispherecarrier.driver.action.load;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.LoadDetailViewModelBase;

public class TrackingStatusUpdate extends DriverEventBase {

    private static final String TAG = "TrackingStatusUpdate";

    private LoadDetailViewModelBase loadDetailViewModel;
    private DiagnosticStats diagnosticStats;
    private ITracking trackingDetail;

    /**
     * Used to report whether a load should be tracked.
     *
     * @param location    tracking location
     * @param myLoad      the selected load detail
     * @param diagStats   container for the device's system diagnostics state
     * @param trackingDetails auto-tracking details of the load
     */
    public TrackingStatusUpdate(final ActionLocation location, final IMyLoadDetail myLoad, final DiagnosticStats diagStats, final ITracking trackingDetails) {
        super(location);
        // A fresh view model is built around the load so that shouldTrack can ask it for delivered
        // and ready-for-pickup state.
        loadDetailViewModel = new LoadDetailViewModelBase(myLoad);
        diagnosticStats = diagStats;
        trackingDetail = trackingDetails;
    }

    /**
     * Returns true only when all five checks pass: the load is not delivered, it is ready for
     * pickup, fine location permission is granted, the GPS provider is on, and the tracking status
     * is ACTIVE. The checks run in this order and stop at the first false one. The values are read
     * on every call, so the answer follows the current state of the wrapped objects.
     */
    public boolean shouldTrack() {
        return !loadDetailViewModel.isDelivered()
                && loadDetailViewModel.getLoadDetail().isReadyForPickup()
                && diagnosticStats.hasFineLocationGranted()
                && diagnosticStats.hasGPSProviderEnabled()
                && trackingDetail.getCurrentStatus().getTrackingStatus() == TrackingStatusType.ACTIVE;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // For load 555 that passes every check this gives "The status of load 555 should be
        // tracked"; any failed check gives "should NOT be".
        String verb = shouldTrack() ? " should be " : " should NOT be ";
        return "The status of load " + loadDetailViewModel.getLoadDetail().getNumber() + verb + "tracked";
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName()+" "+getEventDescription());
    }
}
