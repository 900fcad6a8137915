/*
 * Reports a failed document upload, and tags analytics with the load, the current stop and the
 * document type taken from the DocumentBookPost. Two constructors share the same Crashlytics,
 * Firebase and Answers setup. Only the one that receives a Throwable also writes the Datadog line.
 * Answers records the DOCUMENT_UPLOAD event with the fixed value "failed", which pairs with the
 * "success" value sent by the success counterpart.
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

public class ReceiveDocumentUploadFail extends DocumentsEventBase {

    private static final String TAG = "ReceiveDocumentUploadFail";

    private Throwable throwable;
    private DocumentBookPost bookPost;

    public ReceiveDocumentUploadFail(ActionLocation location, IMyLoadDetail loadDetail,
                                     DocumentBookPost bookPost) {
        super(location, loadDetail);
        // bookPost is assigned before setFirebaseToken, which reads its file type; a null bookPost
        // throws during construction.
        this.bookPost = bookPost;

        // Warning level, matching the invalid-document event rather than the info level of a
        // successful upload.
        setDefaultCrashlyticsLog(Log.WARN);
        setFirebaseToken();
        setAnswersEvent();
    }

    public ReceiveDocumentUploadFail(ActionLocation location, IMyLoadDetail loadDetail,
                                     DocumentBookPost bookPost, Throwable throwable) {
        super(location, loadDetail);
        // The throwable is stored only in this variant; the first constructor leaves it null.
        this.throwable = throwable;
        this.bookPost = bookPost;

        setDefaultCrashlyticsLog(Log.WARN);
        setFirebaseToken();
        setAnswersEvent();
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    private void setFirebaseToken() {
        Bundle bundle = new Bundle();
        FirebaseUtil.addMyLoadToBundle(bundle, getLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(bundle, getLoadDetail());

        // The raw file type from the post is mapped through DocumentType.from, so Firebase gets
        // the enum's name() rather than the raw value.
        DocumentType documentType = DocumentType.from(bookPost.getFileType());
        bundle.putString(FirebaseParams.DOCUMENT_TYPE.getName(), documentType.name());

        setFirebaseLog(new FirebaseLog(FirebaseEvents.DOCUMENT_UPLOAD_FAILED.getName(), bundle));
    }

    private void setAnswersEvent() {
        setAnswersEvent(new AnswersCustomEvent(
                AnswersCategory.DOCUMENT_ACTION.getName(),
                AnswersEvent.DOCUMENT_UPLOAD.getName(),
                "failed"));
    }
    @Override
    public void logDatadog() {
        // The message is fixed text, e.g. "ReceiveDocumentUploadFail Document upload failed".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Document upload failed";
    }
}
