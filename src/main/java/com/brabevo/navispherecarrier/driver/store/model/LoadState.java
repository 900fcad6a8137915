/*
 * Caches the current load's state: its detail, tracking detail, tracking location and consent
 * agreements, plus one ProcessingState for each operation. The setters that take interfaces store
 * only the concrete MyLoadDetail and TrackingLocation types. The load and tracking setters also
 * stamp receipt times, which loadIsCurrent and trackingIsCurrent check against a DateTimeUtils
 * window. clear() stops every processing state and drops the cached details, but keeps the
 * timestamps, the TMC flag and the consent data.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.domain.tracking.TrackingLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * State related to a particular load.
 */
public class LoadState {

    /**
     * Receipt times in epoch milliseconds, which stay zero until the first non-null detail is set.
     */
    private long loadLastReceived;
    private long trackingLastReceived;
    private MyLoadDetail serializableDetail;
    private ITracking serializableTrackingDetail;
    private TrackingLocation serializableTrackingLocation;
    private List<ILegalAgreement> trackingConsentDetails;

    /**
     * Whether the device is currently tracking the driver.
     */
    private boolean isTracking;

    /**
     * Set from isTMC() when a load detail is stored, and reset when the detail is set to null.
     */
    private boolean tmcBlocked;

    /**
     * Each operation has its own ProcessingState, and all start idle; clear() stops all eight of
     * them.
     */
    private ProcessingState getTrackingConsentLegalAgreement = new ProcessingState("Getting tracking consent", false);
    private ProcessingState receivingLoad = new ProcessingState("Receiving Load", false);
    private ProcessingState updatingStop = new ProcessingState("Updating Stop", false);
    private ProcessingState submittingCheckCall = new ProcessingState("Submitting Check Call", false);
    private ProcessingState incomingTracking = new ProcessingState("Receiving Tracking", false);
    private ProcessingState trackingCheckCall = new ProcessingState("Submitting Tracking Location Check Call", false);
    private ProcessingState trackingLocationReceived = new ProcessingState("Receiving tracking location", false);
    private ProcessingState sendTrackingConsent = new ProcessingState("Sending tracking consent", false);

    public ProcessingState getTrackingConsent() {
        return this.getTrackingConsentLegalAgreement;
    }

    public ProcessingState getSendTrackingConsent() {
        return this.sendTrackingConsent;
    }

    private ILegalAgreement sentTrackingConsentDetails;

    public LoadState() {

        this.isTracking = false;
        this.tmcBlocked = false;
    }

    public IMyLoadDetail getLoadDetail() {
        return this.serializableDetail;
    }

    public void setTrackingDetail(ITracking tracking) {
        // A null tracking clears the detail but leaves trackingLastReceived as it was.
        if (tracking == null) {
            this.serializableTrackingDetail = null;
            return;
        }

        this.serializableTrackingDetail = tracking;
        this.trackingLastReceived = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    public ITracking getTrackingDetail() {
        return this.serializableTrackingDetail;
    }

    public void setLoadDetail(IMyLoadDetail loadDetail) {

        if (loadDetail == null) {
            this.serializableDetail = null;
            this.tmcBlocked = false;
            return;
        }

        // Any other IMyLoadDetail implementation is ignored, so the previous detail, timestamp and
        // TMC flag stay in place.
        if (loadDetail instanceof MyLoadDetail) {
            this.serializableDetail = (MyLoadDetail)loadDetail;
            this.loadLastReceived = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            this.tmcBlocked = loadDetail.isTMC();
        }
    }

    public ITrackingLocation getTrackingLocation() {
        return this.serializableTrackingLocation;
    }

    public void setTrackingLocation(ITrackingLocation trackingLocation) {

        if (trackingLocation == null) {
            this.serializableTrackingLocation = null;
            return;
        }

        // Only TrackingLocation instances are stored, and any other implementation leaves the
        // previous value.
        if (trackingLocation instanceof TrackingLocation) {
            this.serializableTrackingLocation = (TrackingLocation)trackingLocation;
        }
    }

    public ProcessingState getReceivingLoad() {
        return this.receivingLoad;
    }

    public ProcessingState getIncomingTracking() {
        return this.incomingTracking;
    }

    public ProcessingState getTrackingCheckCall() {
        return this.trackingCheckCall;
    }

    public ProcessingState getTrackingLocationReceived() {
        return this.trackingLocationReceived;
    }

    public void clear() {
        // Stopping each state emits a status change to its subscribers, in this order, before the
        // cached details are dropped.
        this.receivingLoad.stopProcessing();
        this.updatingStop.stopProcessing();
        this.submittingCheckCall.stopProcessing();
        this.incomingTracking.stopProcessing();
        this.trackingCheckCall.stopProcessing();
        this.trackingLocationReceived.stopProcessing();
        this.getTrackingConsentLegalAgreement.stopProcessing();
        this.sendTrackingConsent.stopProcessing();
        this.isTracking = false;
        this.serializableDetail = null;
        this.serializableTrackingDetail = null;
        this.serializableTrackingLocation = null;
    }

    public boolean isTracking() {
        return this.isTracking;
    }

    public boolean loadIsCurrent() {
        // True when the last load receipt falls within the window DateTimeUtils builds from
        // (0,0,30,0); trackingIsCurrent applies the same window to the tracking timestamp.
        return DateTimeUtils.isCurrent(this.loadLastReceived, DateTimeUtils.convertToMilliseconds(0,0,30,0));
    }

    public boolean trackingIsCurrent(){
        return DateTimeUtils.isCurrent(this.trackingLastReceived, DateTimeUtils.convertToMilliseconds(0,0,30,0));
    }

    public void setTracking(boolean tracking) {
        this.isTracking = tracking;
    }

    public ProcessingState getUpdatingStop() {
        return this.updatingStop;
    }

    public ProcessingState getSubmittingCheckCall() {
        return this.submittingCheckCall;
    }

    public boolean isTmcBlocked() {
        return this.tmcBlocked;
    }

    public void setSentTrackingConsentDetails(ILegalAgreement trackingConsentDetails) {
        this.sentTrackingConsentDetails = trackingConsentDetails;
    }

    public List<ILegalAgreement> getTrackingConsentDetails() {
        // The list is created lazily, so callers always get one even after the setter has stored
        // null.
        if (this.trackingConsentDetails == null) {
            this.trackingConsentDetails = new ArrayList<>();
        }
        return trackingConsentDetails;
    }

    public void setTrackingConsentDetail(List<ILegalAgreement> trackingConsentDetails) {
        this.trackingConsentDetails = trackingConsentDetails;
    }

    public boolean exceedsTrackingLimit() {
        // True when there is no load or no deliver-by date, or when now is past the deliver-by
        // date by more than the (48,0,0,0) limit. A deliver-by date in the future gives a negative
        // difference, and so false.
        return this.getLoadDetail() == null || this.getLoadDetail().getDeliverByDate() == null || Calendar.getInstance().getTimeInMillis() - this.getLoadDetail().getDeliverByDate().getTime() > DateTimeUtils.convertToMilliseconds(48, 0, 0, 0);
    }
}
