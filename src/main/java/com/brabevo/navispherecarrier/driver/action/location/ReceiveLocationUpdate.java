/*
 * Action carrying a device geolocation together with the request type that asked for it, logged to
 * Datadog when built. LocationActionCreator creates one from each location lookup result, using
 * the type from the sampled RequestLocationUpdate, and also forwards instances passed to
 * receivedLocationUpdate.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType;

/**
 * Action for when the location manager wants to update the phones location information.
 */
public class ReceiveLocationUpdate extends DriverEventBase {

    private static final String TAG = ReceiveLocationUpdate.class.getSimpleName();

    private Geolocation geolocation;
    private LocationRequestType requestType;

    public ReceiveLocationUpdate(ActionLocation source, Geolocation geolocation, LocationRequestType requestType) {
        super(source);
        this.geolocation = geolocation;
        this.requestType = requestType;
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }

    public LocationRequestType getRequestType() {
        return requestType;
    }

    @Override
    public void logDatadog() {
        // Only the name and description are logged; the geolocation and request type are left out.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Updated geolocation from the device";
    }
}
