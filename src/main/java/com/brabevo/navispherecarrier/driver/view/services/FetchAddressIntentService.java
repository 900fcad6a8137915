/*
 * Turns a Geolocation into a street address in the background and reports the outcome back through
 * a ResultReceiver. The caller's intent must carry both the location and the receiver as
 * parcelable extras. onHandleIntent reverse-geocodes with the device locale, asking for one
 * address. deliverResultToReceiver then packs either that address array or an error message into a
 * Bundle, with result code 0 when an address was found and 1 on failure.
 */
package com.brabevo.navispherecarrier.driver.view.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.driver.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {
    /**
     * Android creates services through a no-argument constructor; the name is used for the worker
     * thread.
     */
    public FetchAddressIntentService() {
        super("Reverse geocode service");
    }

    public FetchAddressIntentService(String name) {
        super(name);
    }

    private static final String TAG = "FetchAddressIntentService";
    /**
     * The receiver where results are forwarded from this service.
     */
    protected ResultReceiver receiver;

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String errorMessage = "";

        // If either extra is missing, the service has nothing to look up or nowhere to reply, so
        // it stops here and sends no result at all.
        if (intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA") == null
                || intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER") == null) {
            return;
        }

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // Get the location passed to this service through an extra.
        Geolocation location = intent.getParcelableExtra(
                "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA");

        // Get the receiver to send the result to.
        receiver = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER");

        // Stays null if either exception below is thrown, which sends control to the failure
        // branch.
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    // Get just a single address.
                    1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            errorMessage = getString(R.string.reverse_geocode_service_not_available);
            Log.e(TAG, errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = getString(R.string.reverse_geocode_invalid_lat_lon);
            Log.e(
                    TAG,
                    errorMessage + ". " +
                            "Latitude = " + location.getLatitude() +
                            ", Longitude = " + location.getLongitude(),
                    illegalArgumentException
            );
        }

        // Handle case where no address was found; result code 1 is failure, 0 is success.
        if (addresses == null || addresses.size() == 0) {
            // An empty message means no exception happened, so the geocoder ran but found nothing;
            // a message set earlier by an I/O or bad-coordinate error is kept instead. For
            // example, an IOException yields code 1 with the service-unavailable text, while an
            // empty list yields code 1 with the no-address text.
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.reverse_geocode_no_address_found);
                Log.e(TAG, errorMessage);
            }
            deliverResultToReceiver(1, null, errorMessage);
        } else {
            // Because of the limit of one, this array holds exactly one address.
            Address[] addressArrays = addresses.toArray(new Address[addresses.size()]);
            Log.i(TAG, getString(R.string.reverse_geocode_address_found));
            deliverResultToReceiver(0, addressArrays, "");
        }
    }

    /**
     * Sends a resultCode and message to the receiver.
     */
    private void deliverResultToReceiver(int resultCode, Address[] address, String message) {
        Bundle bundle = new Bundle();
        // On failure the address array is null, so the receiver has to check the result code
        // before reading it.
        bundle.putParcelableArray("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", address);
        bundle.putString("com.google.android.gms.location.sample.locationaddress.RESULT_MESSAGE", message);
        receiver.send(resultCode, bundle);
    }
}
