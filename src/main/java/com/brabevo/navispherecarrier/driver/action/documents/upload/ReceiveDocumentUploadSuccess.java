/*
 * Reports a finished document upload, and holds the server's NetworkResponse and the
 * DocumentBookPost that was sent. The constructor stores both first. It then builds the info-level
 * Crashlytics default, a Firebase record, an Answers event and a Datadog line, and each of these
 * steps reads the stored values. Firebase gets the load, the current stop and the mapped document
 * type. Answers gets DOCUMENT_UPLOAD with the value "success".
 */
package com.brabevo.navispherecarrier.driver.action.documents.upload;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCategory;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;

public class ReceiveDocumentUploadSuccess extends DocumentsEventBase {

    private static final String TAG = "ReceiveDocumentUploadSuccess";

    private NetworkResponse response;
    private DocumentBookPost bookPost;

    public ReceiveDocumentUploadSuccess(ActionLocation location, IMyLoadDetail loadDetail,
                                        NetworkResponse response,
                                        DocumentBookPost bookPost) {
        super(location, loadDetail);
        this.response = response;
        // bookPost must be non-null, because setFirebaseToken reads its file type while the object
        // is still being constructed.
        this.bookPost = bookPost;

        setDefaultCrashlyticsLog(Log.INFO);
        setFirebaseToken();
        setAnswersEvent();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public String getEventDescription() {
        // String concatenation calls the response's toString(), or writes "null" if no response
        // was given.
        return "Document Upload successful " + response;
    }

    private void setFirebaseToken() {

        Bundle bundle = new Bundle();
        FirebaseUtil.addMyLoadToBundle(bundle, getLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(bundle, getLoadDetail());

        // Uses the same mapping as the failure event, so success and failure records carry
        // matching document type names.
        DocumentType documentType = DocumentType.from(bookPost.getFileType());
        bundle.putString(FirebaseParams.DOCUMENT_TYPE.getName(), documentType.name());

        // Only the Firebase event name differs from the failure path; the bundle is built the same
        // way.
        setFirebaseLog(new FirebaseLog(FirebaseEvents.DOCUMENT_UPLOAD_SUCCEEDED.getName(),
                bundle));
    }

    private void setAnswersEvent() {
        setAnswersEvent(new AnswersCustomEvent(
                AnswersCategory.DOCUMENT_ACTION.getName(),
                AnswersEvent.DOCUMENT_UPLOAD.getName(),
                "success"));
    }
    @Override
    public void logDatadog() {
        // Includes the response text through getEventDescription, e.g.
        // "ReceiveDocumentUploadSuccess Document Upload successful " followed by the response.
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

}
