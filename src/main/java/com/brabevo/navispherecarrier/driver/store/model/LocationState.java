/*
 * Keeps the last known device location and geocoded address, each stamped with the time it was
 * set, and decides whether the address still matches the location. addressCoordinatesAreAdequate
 * passes only when both are set and the address has coordinates. The two must also have been
 * recorded within 20000 ms of each other, with latitude and longitude each agreeing within 0.003
 * by MathUtils.almostEqual.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import android.location.Address;

import com.brabevo.java.core.lang.MathUtils;
import com.brabevo.navispherecarrier.domain.location.Geolocation;

import java.util.Calendar;
import java.util.TimeZone;

public class LocationState {

    /**
     * The last known location.
     */
    private Geolocation lastKnownLocation;
    private Address lastKnownAddress;
    private long lastAddressInMilliseconds;
    private long lastLocationInMilliseconds;

    public void setLastKnownLocation(Geolocation location) {
        this.lastKnownLocation = location;
        this.lastLocationInMilliseconds = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    public Address getLastKnownAddress() {
        return this.lastKnownAddress;
    }

    public void setLastKnownAddress(Address address) {
        // A null address still gets a timestamp, but the adequacy check then fails on the null.
        this.lastKnownAddress = address;
        this.lastAddressInMilliseconds = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    public boolean addressCoordinatesAreAdequate() {

        if (this.lastAddressInMilliseconds == 0 || this.lastLocationInMilliseconds == 0 || this.lastKnownAddress == null || this.lastKnownLocation == null || !this.lastKnownAddress.hasLatitude() || !this.lastKnownAddress.hasLongitude())
            return false;

        // Either order is allowed, and the sign only shows which came first. For example, a
        // location at 1,000,000 ms and an address at 1,015,000 ms give 15000, which is inside
        // ±20000.
        long locationTimeDifference = this.lastAddressInMilliseconds - this.lastLocationInMilliseconds;

        if (locationTimeDifference < -20000 || locationTimeDifference > 20000)
            return false;

        if (!this.lastKnownAddress.hasLatitude())
            return false;

        if (!MathUtils.almostEqual(this.lastKnownLocation.getLatitude(), this.lastKnownAddress.getLatitude(), 0.003))
            return false;

        if (!this.lastKnownAddress.hasLongitude())
            return false;

        if (!MathUtils.almostEqual(this.lastKnownLocation.getLongitude(), this.lastKnownAddress.getLongitude(), 0.003))
            return false;

        return true;
    }

}
