/*
 * Action that carries an array of android.location.Address from a reverse geocode and logs one
 * Datadog info line when built.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import android.location.Address;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

/**
 * Action to update the application when tracker receives reverse geolocation
 * for specific new coordinates.
 */
public class ReceivedReverseGeocoding extends DriverEventBase {

    private static final String TAG = ReceivedReverseGeocoding.class.getSimpleName();

    /**
     * Holds the very array passed in, returned as is by getAddresses; it is null when
     * LocationActionCreator builds one from a ReceivedNullReverseGeocoding, so readers must check
     * for null.
     */
    private Address[] addresses;

    public ReceivedReverseGeocoding(ActionLocation source, Address[] addresses) {
        super(source);
        this.addresses = addresses;

        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public Address[] getAddresses() {
        return addresses;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(this.getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Received Reverse Geocoding results from Play Services";
    }
}
