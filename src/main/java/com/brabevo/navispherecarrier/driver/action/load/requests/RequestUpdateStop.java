/*
 * Requests an update for a stop, carrying the StopRequestType and the load detail. The constructor
 * stores them and sets an info-level default Crashlytics log. It then builds an Adobe action event
 * whose name is picked from the request type. The description echoes the enum constant name, so
 * the type must be non-null for both the description and the constructor.
 */
package com.brabevo.navispherecarrier.driver.action.load.requests;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class RequestUpdateStop extends DriverEventBase {

    private static final String TAG = "RequestUpdateStop";
    private StopRequestType stopRequestType;
    private IMyLoadDetail myLoadDetail;

    public RequestUpdateStop(ActionLocation actionLocation, StopRequestType stopRequestType, IMyLoadDetail myLoadDetail) {
        super(actionLocation);
        this.stopRequestType = stopRequestType;
        this.myLoadDetail = myLoadDetail;
        setDefaultCrashlyticsLog(Log.INFO);
        initAdobeAnalytics();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // Uses the constant's name, e.g. Arrive gives "Requesting a Arrive".
        return "Requesting a " + stopRequestType.name();
    }

    public StopRequestType getStopRequestType() {
        return stopRequestType;
    }

    public IMyLoadDetail getMyLoadDetail() {
        return myLoadDetail;
    }

    private void initAdobeAnalytics() {
        // Fallback kept for any StopRequestType other than Arrive and Depart.
        ActionName actionName = ActionName.DRIVER_ACTION_UNKNOWN;
        AdobeMapBuilder mapBuilder = new AdobeMapBuilder();
        mapBuilder.addAllLoadData(myLoadDetail);

        // Switching on a null enum throws NullPointerException, so a null stopRequestType makes
        // the constructor fail here.
        switch (stopRequestType) {
            case Arrive:
                actionName = ActionName.DRIVER_ARRIVE;
                break;
            case Depart:
                actionName = ActionName.DRIVER_DEPART;
                break;
        }

        // Load data is added before the switch, so every action name gets the same map.
        setAdobeLog(new AdobeActionEvent(actionName, mapBuilder.build()));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
}
