/*
 * UI event recording a tap on the camera option for uploading documents. The constructor attaches
 * an Adobe action and a Firebase event, neither with extra data, then logs to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class CameraClick extends UiEventBase {

    private static final String TAG = CameraClick.class.getSimpleName();

    public CameraClick(ActionLocation actionLocation) {
        super(actionLocation);
        initAdobe();
        initFirebase();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void initAdobe() {
        // The null map means the Adobe action carries only its action name; the Firebase log below
        // likewise passes a null bundle.
        setAdobeLog(new AdobeActionEvent(ActionName.DOCUMENT_CAMERA_CLICK, null));
    }

    private void initFirebase() {
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PHOTO_CAMERA.getName(), null));
    }

    @Override
    public void logDatadog() {
        // TAG and getEventName are the same string, so the output reads "CameraClick CameraClick
        // Clicked the camera for uploading documents".
        DatadogLogger.INSTANCE.logInfo(TAG + " " + getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Clicked the camera for uploading documents";
    }
}
