/*
 * Action asking for a fresh device location for a given request type; it passes Log.INFO to
 * setDefaultCrashlyticsLog and logs once to Datadog when built. LocationActionCreator samples
 * these every 500 ms and starts a lookup for the latest one.
 */
package com.brabevo.navispherecarrier.driver.action.location;

import android.util.Log;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.store.model.LocationRequestType;

/**
 * Action for when we want a detailed update from the location manager about our location.
 */
public class RequestLocationUpdate extends DriverEventBase {

    private static final String TAG = RequestLocationUpdate.class.getSimpleName();
    private LocationRequestType requestType;

    public RequestLocationUpdate(ActionLocation source, LocationRequestType requestType) {
        super(source);
        setDefaultCrashlyticsLog(Log.INFO);
        // Set before logDatadog runs, so the log line includes the request type, and a null type
        // prints as "null".
        this.requestType =  requestType;
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public LocationRequestType getRequestType() {
        return requestType;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo("TAG " + getEventName() + " " + getEventDescription() + " " + getRequestType());
    }

    @Override
    public String getEventDescription() {
        return "Request updated values for the users location";
    }
}
