/*
 * UI event recording that the user chose to heed the stop update warning for a load. The
 * constructor stores the load detail and sets an info Crashlytics level. It then builds an Adobe
 * action map and a Firebase bundle from that load; it does not call logDatadog itself.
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

public class HeedStopUpdateWarning extends UiEventBase {

    private static final String TAG = HeedStopUpdateWarning.class.getSimpleName();
    private IMyLoadDetail myloadDetail;

    public HeedStopUpdateWarning(ActionLocation actionLocation, IMyLoadDetail myLoadDetail) {
        super(actionLocation);
        // Assigned before initAdobe and initFirebase because both read this field to fill their
        // payloads.
        myloadDetail = myLoadDetail;
        setDefaultCrashlyticsLog(Log.INFO);
        initAdobe();
        initFirebase();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initAdobe() {
        AdobeMapBuilder adobeMapBuilder = new AdobeMapBuilder();
        // The builder gathers the load's data, and build() yields the map the Adobe action
        // carries.
        adobeMapBuilder.addAllLoadData(myloadDetail);
        setAdobeLog(new AdobeActionEvent(ActionName.HEED_STOP_UPDATE_WARNING, adobeMapBuilder.build()));
    }

    private void initFirebase() {
        Bundle bundle = new Bundle();
        FirebaseUtil.addMyLoadToBundle(bundle, myloadDetail);
        // The event name is a literal equal to the class name rather than a FirebaseEvents entry.
        setFirebaseLog(new FirebaseLog("HeedStopUpdateWarning", bundle));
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
        return "User opted to heed the stop update warning";
    }
}
