// Small working replacement for ReactiveLocationProvider of Android-ReactiveLocation for RxJava 1
// (pl.charmas.android:android-reactive-location, not served here), over Android's LocationManager
// instead of Play services' fused provider. Only the members the app calls. The GMS request and
// result types are the real play-services-location ones.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /** The newest last known fix of all providers, then completes; completes empty when there is none. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            LocationManager locationManager = locationManager();
            Location newest = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest != null ? Observable.just(newest) : Observable.<Location>empty();
        });
    }

    /**
     * Fixes from the providers that match the request's priority (high accuracy: GPS and network;
     * balanced or low power: network; no power: passive), at the request's interval and smallest
     * displacement, delivered on the main looper. Completes after the request's number of updates;
     * unsubscribing stops the updates.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            final LocationManager locationManager = locationManager();
            final int numUpdates = locationRequest.getNumUpdates();
            final LocationListener listener = new LocationListener() {
                private int count;

                @Override
                public void onLocationChanged(Location location) {
                    if (count >= numUpdates) {
                        return;
                    }
                    count++;
                    emitter.onNext(location);
                    if (count >= numUpdates) {
                        locationManager.removeUpdates(this);
                        emitter.onCompleted();
                    }
                }
            };
            emitter.setCancellation(() -> locationManager.removeUpdates(listener));
            for (String provider : providersFor(locationRequest.getPriority(), locationManager)) {
                locationManager.requestLocationUpdates(provider, locationRequest.getInterval(),
                        locationRequest.getSmallestDisplacement(), listener, Looper.getMainLooper());
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * The states come from the LocationManager's providers (present: the provider exists; usable: it
     * is enabled; there is no BLE location here). The status is success when GPS or network location is
     * usable, else "settings change unavailable", as no dialog can be offered to change them.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest locationSettingsRequest) {
        return Observable.defer(() -> {
            LocationManager locationManager = locationManager();
            List<String> providers = locationManager.getAllProviders();
            boolean gpsPresent = providers.contains(LocationManager.GPS_PROVIDER);
            boolean networkPresent = providers.contains(LocationManager.NETWORK_PROVIDER);
            boolean gpsUsable = gpsPresent && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkUsable = networkPresent && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            LocationSettingsStates states = new LocationSettingsStates(gpsUsable, networkUsable, false,
                    gpsPresent, networkPresent, false);
            Status status = gpsUsable || networkUsable
                    ? Status.RESULT_SUCCESS
                    : new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
            return Observable.just(new LocationSettingsResult(status, states));
        });
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static List<String> providersFor(int priority, LocationManager locationManager) {
        List<String> wanted = new ArrayList<>();
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            wanted.add(LocationManager.GPS_PROVIDER);
            wanted.add(LocationManager.NETWORK_PROVIDER);
        } else if (priority == LocationRequest.PRIORITY_NO_POWER) {
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        } else {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }
}
