package com.brabevo.navispherecarrier.domain.tracking;

import java.util.Date;

/**
 * The backend's tracking of one load book for the driver. The key is "&lt;load number&gt;_&lt;book
 * sequence number&gt;".
 */
public interface ITracking {

    int getTrackingID();

    int getTrackingId();

    void setTrackingId(int trackingId);

    String getTrackingKey();

    void setTrackingKey(String trackingKey);

    int getUserID();

    ITrackingStatus getCurrentStatus();

    void setCurrentStatus(ITrackingStatus currentStatus);

    /**
     * Whether the driver must consent before this load is tracked.
     */
    boolean isConsentRequired();

    /**
     * When the driver consented, or null while they have not.
     */
    Date getConsentDateTime();

    /**
     * Consent is required and not yet given.
     */
    boolean needsTrackingConsent();

    boolean hasUserInitiatedTracking();

    void setHasUserTrackingInitiated(boolean hasUserInitiatedTracking);

    /**
     * The last position the backend has for the load, or null.
     */
    Double getLatitude();

    Double getLongitude();
}
