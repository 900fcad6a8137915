/*
 * Builds an analytics event for a document that failed a pre-upload check, and carries the
 * DocumentUploadState that says why. The constructor first stores the state and view model. It
 * then fills the Firebase, Answers and Datadog records in turn, and each of those reads the two
 * fields, so the assignments must come first. The state's name is the invalid reason in both
 * Firebase and Answers. The view model only adds the document type, and only when one is chosen.
 */
package com.brabevo.navispherecarrier.driver.action.documents.upload;

import android.os.Bundle;
import android.util.Log;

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
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

public class InvalidDocumentEvent extends DocumentsEventBase {

    private static final String TAG = "InvalidDocumentEvent";

    private DocumentUploadState documentUploadState;
    private DocumentDetailViewModel viewModel;

    public InvalidDocumentEvent(ActionLocation location, IMyLoadDetail loadDetail,
                                DocumentDetailViewModel viewModel,
                                DocumentUploadState documentUploadState) {
        super(location, loadDetail);
        this.documentUploadState = documentUploadState;
        this.viewModel = viewModel;

        // Records at warning level, unlike the info level used by the submit and success events.
        setDefaultCrashlyticsLog(Log.WARN);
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
        // Uses toString(), which for this enum without an override equals name(), e.g. "Invalid
        // document state INVALID_LUMPER_AMOUNT".
        return "Invalid document state " + documentUploadState.toString();
    }

    public DocumentUploadState getDocumentUploadState() {
        return documentUploadState;
    }

    private void setFirebaseToken() {
        Bundle bundle = new Bundle();
        // Adds load and current-stop details from the load detail passed to the constructor.
        FirebaseUtil.addMyLoadToBundle(bundle, getLoadDetail());
        FirebaseUtil.addCurrentStopToBundle(bundle, getLoadDetail());

        // The view model may be missing (VIEW_MODEL_NULL) or have no type selected yet
        if (viewModel != null && viewModel.getDocumentType() != null) {
            bundle.putString(FirebaseParams.DOCUMENT_TYPE.getName(),
                                        viewModel.getDocumentType().name());
        }

        // Always added, because documentUploadState is read unconditionally; a null state throws
        // here during construction.
        bundle.putString(FirebaseParams.DOCUMENT_INVALID_REASON.getName(),
                                    documentUploadState.name());

        setFirebaseLog(new FirebaseLog(FirebaseEvents.DOCUMENT_UPLOAD_INVALID_DOCUMENT.getName(),
                       bundle));
    }

    private void setAnswersEvent() {
        setAnswersEvent(new AnswersCustomEvent(
                AnswersCategory.DOCUMENT_ACTION.getName(),
                AnswersEvent.DOCUMENT_INVALID.getName(),
                documentUploadState.name()));
    }

    @Override
    public void logDatadog() {
        // The description already ends with the state, so the state appears twice, e.g.
        // "InvalidDocumentEvent Invalid document state INVALID_ODOMETER_STOP
        // INVALID_ODOMETER_STOP".
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription() + " " +
                getDocumentUploadState().toString());
    }

}
