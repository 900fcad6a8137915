/*
 * Supplies device positions as RxJava 1 Observables of Geolocation, backed by a
 * ReactiveLocationProvider and a single cached fix. getLocation returns the cache when it is
 * younger than the requested age and otherwise asks for a fresh high-accuracy fix.
 * getLastKnownLocation returns the cache at any age and otherwise falls back to the provider's
 * last known location. Both methods write the shared cache, and both return an empty Geolocation
 * instead of an error when no location permission is held.
 */
package com.brabevo.navispherecarrier.driver.util.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.java.core.lang.MathUtils;
import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.functions.Func1;

public class ReactiveLocationService implements IReactiveLocationService {

	private static final String TAG = ReactiveLocationService.class.getSimpleName();

	private ReactiveLocationProvider mLocationProvider;
	/**
	 * Only getLocation refreshes mTimestamp, so a value cached by getLastKnownLocation carries the
	 * time of the previous fresh fix, or zero if there has been none.
	 */
	private Geolocation mCachedLocation;
	private long mTimestamp;

	private Context context;
	private ILogger logger;

	public ReactiveLocationService(Context context, ReactiveLocationProvider locationProvider, ILogger logger) {
		mLocationProvider = locationProvider;
		this.context = context;
		this.logger = logger;
	}

	@Override
	public Observable<Geolocation> getLocation(long maximumAgeMilliseconds, int timeoutMilliSeconds) {
		// Previously polled location
		if (mCachedLocation != null && (System.currentTimeMillis() - mTimestamp) < maximumAgeMilliseconds) {
			// Example: with maximumAgeMilliseconds 60000 and a fix taken 30000 ms ago, the cached
			// value is emitted without contacting the provider.
			return Observable.just(mCachedLocation);
		}

		LocationRequest locationRequest = LocationRequest.create()
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
				.setNumUpdates(2)
				.setInterval(DateTimeUtils.convertToMilliseconds(0, 0, 10, 0))
				.setFastestInterval(DateTimeUtils.convertToMilliseconds(0, 0, 1, 0));
		// The permission check comes before subscribing to the provider; without either permission
		// the caller gets a default Geolocation, not an error.
		if (!checkLocationPermission()) {
			logger.i(TAG, "No permissions, returning empty location", false);
			return Observable.just(new Geolocation());
		}
		// take(1) completes the stream after the first fix, so only one of the requested updates
		// is consumed.
		return mLocationProvider.getUpdatedLocation(locationRequest)
				.take(1)
				.map(new Func1<Location, Geolocation>() {
					@Override
					public Geolocation call(Location location) {
						mTimestamp = System.currentTimeMillis();
						mCachedLocation = new Geolocation(
								location.getLatitude(),
								location.getLongitude());
						return mCachedLocation;
					}
				});
	}

	@Override
	public Observable<Geolocation> getLastKnownLocation(final Geolocation defaultLocation) {
		// A cached value is returned regardless of its age.
		if (mCachedLocation != null) {
			return Observable.just(mCachedLocation);
		}

		if (!checkLocationPermission()) {
			return Observable.just(new Geolocation());
		}

		// If the provider emits nothing or fails, the caller's defaultLocation is emitted instead,
		// and the cache stays unchanged.
		return mLocationProvider.getLastKnownLocation()
				.map(new Func1<Location, Geolocation>() {
					@Override
					public Geolocation call(Location location) {
						mCachedLocation = new Geolocation(
								location.getLatitude(),
								location.getLongitude()
						);
						return mCachedLocation;
					}
				})
				.defaultIfEmpty(defaultLocation)
				.onErrorReturn(new Func1<Throwable, Geolocation>() {
					@Override
					public Geolocation call(Throwable throwable) {
						return defaultLocation;
					}
				});
	}

	@Override
	public Observable<Boolean> checkGpsEnabled() {
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
		builder.setAlwaysShow(false);
		return mLocationProvider.checkLocationSettings(builder.build())
				.map(new Func1<LocationSettingsResult, Boolean>() {
					@Override
					public Boolean call(LocationSettingsResult locationState) {
						// True only when GPS hardware is present and currently usable.
						return locationState.getLocationSettingsStates().isGpsPresent() &&
								locationState.getLocationSettingsStates().isGpsUsable();
					}
				});
	}

	private static boolean validLastKnownLocation(Location location, long maxAgeMs) {
		return location != null && !MathUtils.almostEqual(location.getLatitude(), 0, 0.001) &&
				!MathUtils.almostEqual(location.getLongitude(), 0, 0.001) &&
				DateTimeUtils.isCurrent(location.getTime(), maxAgeMs);
	}

	public boolean checkLocationPermission() {
		// Either fine or coarse location permission is enough.
		return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						|| ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}
}
