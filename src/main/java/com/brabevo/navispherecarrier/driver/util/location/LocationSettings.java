package com.brabevo.navispherecarrier.driver.util.location;

/**
 * Immutable: both flags are final and have no setters.
 */
public class LocationSettings {
    private final boolean mGpsEnabled;
    private final boolean mLocationPermissionGranted;

    /**
     * @param gpsEnabled                Whether the device has GPS services available
     * @param locationPermissionGranted Whether the app can request a location update
     */
    public LocationSettings(boolean gpsEnabled, boolean locationPermissionGranted) {
        mGpsEnabled = gpsEnabled;
        mLocationPermissionGranted = locationPermissionGranted;
    }

    public boolean isGpsEnabled() {
        return mGpsEnabled;
    }

    public boolean isLocationPermissionGranted() {
        return mLocationPermissionGranted;
    }
}
