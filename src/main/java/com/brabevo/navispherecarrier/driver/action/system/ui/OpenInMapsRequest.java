/*
 * UI event recording a request to open a load's stop in an external maps app. The constructor
 * stores the stop detail, then builds an Adobe action whose map is filled from that stop and a
 * Firebase event with an empty bundle. It sets no Crashlytics level and does not call logDatadog
 * itself.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import android.os.Bundle;

import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class OpenInMapsRequest extends UiEventBase {

    private static final String TAG = OpenInMapsRequest.class.getSimpleName();
    private StopDetail stopDetail;

    public OpenInMapsRequest(ActionLocation actionLocation, StopDetail stopDetail) {
        super(actionLocation);
        // Must be set before initAdobe, which passes it to the map builder.
        this.stopDetail = stopDetail;
        initAdobe();
        initFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initFirebase() {
        // The bundle stays empty, so stop data reaches Adobe but not Firebase.
        Bundle bundle = new Bundle();
        setFirebaseLog(new FirebaseLog(FirebaseEvents.OPEN_IN_MAPS.getName(), bundle));
    }

    private void initAdobe() {
        AdobeMapBuilder adobeMapBuilder = new AdobeMapBuilder();
        adobeMapBuilder.addStopDetail(stopDetail);
        setAdobeLog(new AdobeActionEvent(ActionName.OPEN_IN_MAPS, adobeMapBuilder.build()));
    }

    public StopDetail getStopDetail() {
        return stopDetail;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Open the current load in external maps";
    }
}
