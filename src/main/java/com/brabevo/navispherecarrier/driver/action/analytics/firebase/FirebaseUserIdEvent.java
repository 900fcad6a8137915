/*
 * Adds the signed-in driver and the current load to an ordinary FirebaseLog. The event name and
 * bundle go to the parent unchanged, and both extra objects are returned from their getters just
 * as given.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.firebase;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;

public class FirebaseUserIdEvent extends FirebaseLog {

    private static final String TAG = FirebaseUserIdEvent.class.getSimpleName();

    private IDriverUser driverUser;
    private IMyLoadDetail currentLoad;

    /**
     * Either the driver or the load may be passed as null here. Nothing in this class checks them.
     */
    public FirebaseUserIdEvent(String eventName, Bundle eventBundle, IDriverUser driverUser, IMyLoadDetail currentLoad) {
        super(eventName, eventBundle);
        this.driverUser = driverUser;
        this.currentLoad = currentLoad;
    }

    public IDriverUser getDriverUser() {
        return driverUser;
    }

    public IMyLoadDetail getCurrentLoad() {
        return currentLoad;
    }

}
