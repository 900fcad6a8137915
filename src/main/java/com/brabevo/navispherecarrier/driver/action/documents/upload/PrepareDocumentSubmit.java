/*
 * Describes a driver submitting a document, and passes the detail view model and raw image bytes
 * through two getters to whatever handles the event. The constructor stores both values. It then
 * builds an Adobe action from the view model, builds a Firebase record holding the document type,
 * and writes a Datadog line. Both analytics builders dereference the view model, so it must be
 * non-null and have a document type set before this event is created.
 */
package com.brabevo.navispherecarrier.driver.action.documents.upload;

import android.os.Bundle;
import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.enums.ActionName;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

/***********************************************************************************************
 * I represent the user submitting a document
 ******************************************************************************************** */

public class PrepareDocumentSubmit extends DocumentsEventBase {
    private static final String TAG = "PrepareDocumentSubmit";

    private DocumentDetailViewModel viewModel;
    private byte[] imageBytes;

    public PrepareDocumentSubmit(ActionLocation location, IMyLoadDetail loadDetail, DocumentDetailViewModel viewModel, byte[] imageBytes) {
        super(location, loadDetail);
        this.viewModel = viewModel;
        // The array reference is kept as given, so later changes by the caller show through
        // getImageBytes().
        this.imageBytes = imageBytes;

        setDefaultCrashlyticsLog(Log.INFO);
        initAdobe();
        initFirebase();
        logDatadog();
    }


    @Override
    public String getEventName() {
        return TAG;
    }

    public DocumentDetailViewModel getViewModel() {
        return viewModel;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    private void initAdobe() {
        AdobeMapBuilder builder = new AdobeMapBuilder();
        // The builder takes its fields from the view model, and the resulting map is tagged with
        // the DOCUMENT_SUBMIT action name.
        builder.addDocumentViewModel(viewModel);

        setAdobeLog(new AdobeActionEvent(ActionName.DOCUMENT_SUBMIT, builder.build()));
    }

    private void initFirebase() {
        Bundle bundle = new Bundle();
        // getDocumentType() must be non-null here; otherwise name() throws and the event is never
        // built.
        bundle.putString(FirebaseParams.DOCUMENT_TYPE.getName(), viewModel.getDocumentType().name());
        setFirebaseLog(new FirebaseLog(FirebaseEvents.SUBMIT_DOCUMENT.getName(), bundle));
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        // With no description, the Datadog line written by logDatadog reads "PrepareDocumentSubmit
        // null".
        return null;
    }
}
