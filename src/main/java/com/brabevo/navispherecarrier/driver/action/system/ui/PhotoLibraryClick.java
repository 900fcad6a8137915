/*
 * UI event recording a tap on the photo library option in the document menu. The constructor
 * attaches an Adobe action and a Firebase event, both with no extra data, then logs to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.system.ui;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class PhotoLibraryClick extends UiEventBase {

    private static final String TAG = PhotoLibraryClick.class.getSimpleName();

    public PhotoLibraryClick(ActionLocation actionLocation) {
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
        // Null data means the Adobe action and the Firebase event below carry only their names.
        setAdobeLog(new AdobeActionEvent(ActionName.DOCUMENT_LIBRARY_CLICK, null));
    }

    private void initFirebase() {
        setFirebaseLog(new FirebaseLog(FirebaseEvents.PHOTO_LIBRARY.getName(), null));
    }

    @Override
    public void logDatadog() {
        // Writes "PhotoLibraryClick Clicked on the PhotoLibrary option in the document menu".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Clicked on the PhotoLibrary option in the document menu";
    }
}
