package com.brabevo.navispherecarrier.driver.action.analytics;

import android.os.Bundle;

/**
 * A Firebase Analytics event carried by a driver event: the event name and its parameter bundle
 * (null when the event has no parameters). AnalyticsStore logs it.
 */
public class FirebaseLog {

    private String firebaseEvent;
    private Bundle bundle;

    public FirebaseLog(String firebaseEvent, Bundle bundle) {
        this.firebaseEvent = firebaseEvent;
        this.bundle = bundle;
    }

    public String getFirebaseEvent() {
        return firebaseEvent;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
