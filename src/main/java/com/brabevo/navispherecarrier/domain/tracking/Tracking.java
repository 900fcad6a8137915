/*
 * Gson fills these fields from the backend's tracking JSON by their serialized names, and the
 * class exposes them through ITracking. The status is held as the concrete TrackingStatus because
 * Gson cannot instantiate the ITrackingStatus interface. needsTrackingConsent combines the consent
 * flag with the consent date.
 */
package com.brabevo.navispherecarrier.domain.tracking;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The backend's tracking of one load book for the driver.
 */
public class Tracking implements ITracking {

    @SerializedName("trackingID")
    private int trackingID;

    @SerializedName("trackingKey")
    private String trackingKey;

    @SerializedName("userID")
    private int userID;

    @SerializedName("currentStatus")
    private TrackingStatus currentStatus;

    @SerializedName("consentRequired")
    private boolean consentRequired;

    /**
     * Null until the driver consents. Together with consentRequired, it decides
     * needsTrackingConsent.
     */
    @SerializedName("consentDateTime")
    private Date consentDateTime;

    @SerializedName("hasUserInitiatedTracking")
    private boolean hasUserInitiatedTracking;

    /**
     * Boxed, so a position missing from the JSON stays null instead of 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @Override
    public int getTrackingID() {
        return trackingID;
    }

    /**
     * Returns the same field as getTrackingID, because ITracking declares both names.
     */
    @Override
    public int getTrackingId() {
        return trackingID;
    }

    @Override
    public void setTrackingId(int trackingId) {
        this.trackingID = trackingId;
    }

    @Override
    public String getTrackingKey() {
        return trackingKey;
    }

    @Override
    public void setTrackingKey(String trackingKey) {
        this.trackingKey = trackingKey;
    }

    @Override
    public int getUserID() {
        return userID;
    }

    @Override
    public ITrackingStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Keeps a {@link TrackingStatus}; any other status implementation is copied into one.
     */
    @Override
    public void setCurrentStatus(ITrackingStatus currentStatus) {
        // A null status is stored as null. A TrackingStatus is kept by reference, so later changes
        // to that object show through getCurrentStatus.
        if (currentStatus == null || currentStatus instanceof TrackingStatus) {
            this.currentStatus = (TrackingStatus) currentStatus;
        } else {
            // Any other implementation is copied into a new TrackingStatus to fit the concrete
            // field type. Only the status type is carried over, and the copy does not follow later
            // changes to the source.
            TrackingStatus copy = new TrackingStatus();
            copy.setTrackingStatus(currentStatus.getTrackingStatus());
            this.currentStatus = copy;
        }
    }

    @Override
    public boolean isConsentRequired() {
        return consentRequired;
    }

    @Override
    public Date getConsentDateTime() {
        return consentDateTime;
    }

    @Override
    public boolean needsTrackingConsent() {
        // If consent is required and consentDateTime is null, this is true. It becomes false once
        // a date is set, and it is false whenever consent is not required.
        return consentRequired && consentDateTime == null;
    }

    @Override
    public boolean hasUserInitiatedTracking() {
        return hasUserInitiatedTracking;
    }

    @Override
    public void setHasUserTrackingInitiated(boolean hasUserInitiatedTracking) {
        this.hasUserInitiatedTracking = hasUserInitiatedTracking;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }
}
