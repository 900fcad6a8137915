/*
 * Starts FetchAddressIntentService to reverse-geocode a Geolocation and routes its answer back
 * through an AddressResultReceiver to the LocationActionCreator. startIntentService creates a
 * fresh receiver and intent on each call, replacing the previous ones. It keeps them so
 * stopService can stop that service and drop both references.
 */
package com.brabevo.navispherecarrier.driver.util.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brabevo.navispherecarrier.domain.location.Geolocation;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.view.services.FetchAddressIntentService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ReverseGeocodeService {
    private Context context;
    private Intent intentService;
    private AddressResultReceiver resultReceiver;
    private LocationActionCreator locationActionCreator;

    public ReverseGeocodeService(Context context,LocationActionCreator locationActionCreator_) {
        this.context=context;
        this.locationActionCreator=locationActionCreator_;
    }

    public void startIntentService(Geolocation geolocation){

        // The receiver's handler runs on the main looper; its callback returns false, so each
        // message continues to the handler's own handling.
        resultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper(),new HandlerCallback()),locationActionCreator);
        intentService = new Intent(context, FetchAddressIntentService.class);
        intentService.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", resultReceiver);
        intentService.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", geolocation);
        try {
            // A failed start is only recorded in Crashlytics and not rethrown, so the receiver is
            // never called for that request.
            context.startService(intentService);
        }catch(Exception e){
            FirebaseCrashlytics.getInstance().log("Can't start service from the background");
        }

    }

    public void stopService() {
        // Calling this before any start, or a second time, does nothing.
        if (intentService == null) {
            return;
        }

        context.stopService(intentService);
        intentService = null;
        if (resultReceiver != null) {
            resultReceiver = null;
        }
    }

    static class HandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    }
}
