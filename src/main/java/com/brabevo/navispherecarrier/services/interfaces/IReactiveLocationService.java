package com.brabevo.navispherecarrier.services.interfaces;

import com.brabevo.navispherecarrier.domain.location.Geolocation;

import rx.Observable;

/**
 * Device location as observables.
 */
public interface IReactiveLocationService {

    /**
     * A fix no older than maximumAgeMilliseconds, waiting at most timeoutMilliSeconds.
     */
    Observable<Geolocation> getLocation(long maximumAgeMilliseconds, int timeoutMilliSeconds);

    /**
     * The last known fix, or defaultLocation when there is none.
     */
    Observable<Geolocation> getLastKnownLocation(Geolocation defaultLocation);

    Observable<Boolean> checkGpsEnabled();
}
