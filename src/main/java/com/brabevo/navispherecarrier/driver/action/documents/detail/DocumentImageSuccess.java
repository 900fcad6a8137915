/*
 * Event carrying the bytes of a downloaded document image. The constructor stores the bytes, sets
 * info-level Crashlytics logging and sends one Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.detail;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class DocumentImageSuccess extends DocumentsEventBase {

    private static final String TAG = "DocumentImageSuccess";
    private byte[] image;

    public DocumentImageSuccess(ActionLocation location, IMyLoadDetail loadDetail, byte[] image) {
        super(location, loadDetail);
        this.image = image;
        this.setDefaultCrashlyticsLog(Log.INFO);
        this.logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    /**
     * Returns the stored array itself rather than a copy, so any change made through it is seen by
     * every holder of this event; the result is null if null was passed in.
     */
    public byte[] getImage() {
        return image;
    }

    @Override
    public void logDatadog() {
        // Logs only the name and description, for example "DocumentImageSuccess Received Image";
        // the image size is not included.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Received Image";
    }
}
