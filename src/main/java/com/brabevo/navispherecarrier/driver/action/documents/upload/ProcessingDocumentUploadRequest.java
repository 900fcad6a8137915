/*
 * Marks that an upload request is being processed, and passes the DocumentBookPost and image bytes
 * to the handler through its getters. It only sets an info-level Crashlytics default and writes a
 * Datadog line. It builds no Firebase, Answers or Adobe record.
 */
package com.brabevo.navispherecarrier.driver.action.documents.upload;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost;

public class ProcessingDocumentUploadRequest extends DocumentsEventBase {

    private static final String TAG = "ProcessingDocumentUploadRequest";

    private DocumentBookPost documentBookPost;
    private byte[] imageBytes;

    public ProcessingDocumentUploadRequest(ActionLocation location, IMyLoadDetail loadDetail,
                                           DocumentBookPost documentBookPost, byte[] imageBytes) {
        super(location, loadDetail);
        this.documentBookPost = documentBookPost;
        // Both references are stored as given, and nothing here checks them for null.
        this.imageBytes = imageBytes;

        setDefaultCrashlyticsLog(Log.INFO);
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public DocumentBookPost getDocumentBookPost() {
        return documentBookPost;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }
    @Override
    public void logDatadog() {
        // getEventDescription returns null, so the message is the tag followed by " null".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }
    @Override
    public String getEventDescription() {
        return null;
    }
}
