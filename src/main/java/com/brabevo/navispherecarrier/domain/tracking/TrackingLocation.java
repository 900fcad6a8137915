/*
 * Gson maps a posted location's JSON onto these fields by their serialized names, and
 * ITrackingLocation exposes them. The app sets the tracking id, coordinates, installation id and
 * requested flag itself. locationID and createdDateTime have no setters, so they only get values
 * when an instance is read from JSON.
 */
package com.brabevo.navispherecarrier.domain.tracking;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One position of the driver posted to a tracking.
 */
public class TrackingLocation implements ITrackingLocation {

    @SerializedName("locationID")
    private int locationID;

    @SerializedName("trackingID")
    private int trackingID;

    /**
     * Primitive double, so an absent coordinate reads as 0.0. Tracking's position works
     * differently, because its boxed fields stay null.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("userInstallationID")
    private int userInstallationID;

    @SerializedName("isRequested")
    private boolean isRequested;

    /**
     * Stays null on an instance built in the app, and is only set when Gson reads one from JSON.
     */
    @SerializedName("createdDateTime")
    private Date createdDateTime;

    @Override
    public int getLocationID() {
        return locationID;
    }

    @Override
    public int getTrackingID() {
        return trackingID;
    }

    @Override
    public void setTrackingID(int trackingID) {
        this.trackingID = trackingID;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int getUserInstallationID() {
        return userInstallationID;
    }

    @Override
    public void setUserInstallationID(int userInstallationID) {
        this.userInstallationID = userInstallationID;
    }

    @Override
    public boolean isRequested() {
        return isRequested;
    }

    /**
     * The setter's name differs from the getter's isRequested form, but the JSON key remains
     * isRequested through the annotation.
     */
    @Override
    public void setIsRequested(boolean isRequested) {
        this.isRequested = isRequested;
    }

    @Override
    public Date getCreatedDateTime() {
        return createdDateTime;
    }
}
