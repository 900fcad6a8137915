/*
 * UI event recording that the user chose to override the stop update warning for a load. It builds
 * the same payloads as the heed event, putting the load's data in both an Adobe action map and a
 * Firebase bundle. It differs by setting a warning Crashlytics level and by logging to Datadog at
 * the end of construction.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class OverrideStopUpdateWarning extends UiEventBase {

    private static final String TAG = OverrideStopUpdateWarning.class.getSimpleName();
    private IMyLoadDetail myloadDetail;

    public OverrideStopUpdateWarning(ActionLocation actionLocation, IMyLoadDetail myLoadDetail) {
        super(actionLocation);
        // Assigned first because initAdobe and initFirebase both read it.
        myloadDetail = myLoadDetail;
        setDefaultCrashlyticsLog(Log.WARN);
        initAdobe();
        initFirebase();
        // The text uses only the fixed name and description, for example
        // "OverrideStopUpdateWarning User opted to override the stop update warning", and none of
        // the load's data.
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initAdobe() {
        AdobeMapBuilder adobeMapBuilder = new AdobeMapBuilder();
        adobeMapBuilder.addAllLoadData(myloadDetail);
        setAdobeLog(new AdobeActionEvent(ActionName.OVERRIDE_STOP_UPDATE_WARNING, adobeMapBuilder.build()));
    }

    private void initFirebase() {
        Bundle bundle = new Bundle();
        FirebaseUtil.addMyLoadToBundle(bundle, myloadDetail);
        // A literal event name matching the class name, not a FirebaseEvents entry.
        setFirebaseLog(new FirebaseLog("OverrideStopUpdateWarning", bundle));
    }

    public IMyLoadDetail getMyloadDetail() {
        return myloadDetail;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User opted to override the stop update warning";
    }
}
