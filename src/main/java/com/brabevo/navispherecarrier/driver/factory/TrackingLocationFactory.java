/*
 * Builds a TrackingLocation from a tracking id, an installation id, a request flag and the
 * coordinates of a Geolocation, and returns it through its interface.
 */
package com.brabevo.navispherecarrier.driver.factory;

import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.domain.tracking.TrackingLocation;

public class TrackingLocationFactory {

    public static ITrackingLocation createTrackingLocation(int trackingID, Geolocation location, int userInstallationID, boolean isRequested){

        ITrackingLocation trackingLocation = new TrackingLocation();
        trackingLocation.setTrackingID(trackingID);
        // Only latitude and longitude are copied from location. It must not be null, since its
        // getters are called directly.
        trackingLocation.setLatitude(location.getLatitude());
        trackingLocation.setLongitude(location.getLongitude());
        trackingLocation.setUserInstallationID(userInstallationID);
        trackingLocation.setIsRequested(isRequested);

        return trackingLocation;
    }

}
