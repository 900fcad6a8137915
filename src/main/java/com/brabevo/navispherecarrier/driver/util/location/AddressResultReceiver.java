/*
 * Receives reverse-geocoding results delivered as a Bundle and forwards them to a
 * LocationActionCreator as actions tagged ADDRESS_RESULT_RECEIVER. Callbacks run on the Handler
 * given to the constructor, and each result yields exactly one action.
 */
package com.brabevo.navispherecarrier.driver.util.location;

import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.ReceivedNullReverseGeocoding;
import com.brabevo.navispherecarrier.driver.action.location.ReceivedReverseGeocoding;

public class AddressResultReceiver extends ResultReceiver {
    private LocationActionCreator locationActionCreator;


    public AddressResultReceiver(Handler handler,LocationActionCreator locationActionCreator) {
        super(handler);
        this.locationActionCreator=locationActionCreator;
    }

    /**
     *  Receives the reverse geocoding result sent from FetchAddressIntentService.
     */
    @Override
    protected void onReceiveResult(int resultCode, final Bundle bundle) {

        // Only whether an Address array is present under this key decides the outcome: a present
        // array becomes a ReceivedReverseGeocoding action, and a missing one becomes the
        // null-result action below.
        Address[] addresses = (Address[]) bundle.getParcelableArray(
                "com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");

        if (addresses!=null) {
            locationActionCreator.receivedAddressLocations(new ReceivedReverseGeocoding(ActionLocation.ADDRESS_RESULT_RECEIVER,addresses));

        }else{
            locationActionCreator.receivedNullReverseGeocoding(new ReceivedNullReverseGeocoding(ActionLocation.ADDRESS_RESULT_RECEIVER));
        }
    }

}
