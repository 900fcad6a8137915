/*
 * UI event recording a tap on the "not my number" link. The constructor sets an info Crashlytics
 * level, attaches an Adobe action and a Firebase event, and logs to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import android.util.Log;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class NotMyNumberLinkClick extends UiEventBase {

    private static final String TAG = NotMyNumberLinkClick.class.getSimpleName();

    public NotMyNumberLinkClick(ActionLocation actionLocation) {
        super(actionLocation);
        setDefaultCrashlyticsLog(Log.INFO);
        initAdobe();
        initFirebase();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initAdobe() {
        // This call and the Firebase log below both pass null for their data, so each event
        // carries only its name.
        setAdobeLog(new AdobeActionEvent(ActionName.NOT_MY_NUMBER, null));
    }

    private void initFirebase() {
        setFirebaseLog(new FirebaseLog(FirebaseEvents.NOT_MY_NUMBER.getName(), null));
    }

    @Override
    public void logDatadog() {
        // Writes "NotMyNumberLinkClick User clicked the not my number link".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "User clicked the not my number link";
    }
}
