package com.brabevo.navispherecarrier.domain.tracking;

import java.util.Date;

/**
 * One position of the driver posted to a tracking. The backend gives it its location id and
 * creation time.
 */
public interface ITrackingLocation {

    int getLocationID();

    int getTrackingID();

    void setTrackingID(int trackingID);

    double getLatitude();

    void setLatitude(double latitude);

    double getLongitude();

    void setLongitude(double longitude);

    int getUserInstallationID();

    void setUserInstallationID(int userInstallationID);

    /**
     * Whether the position was asked for (by a push message) rather than sent on the app's own
     * schedule.
     */
    boolean isRequested();

    void setIsRequested(boolean isRequested);

    Date getCreatedDateTime();
}
