/*
 * Event asking for a document image, carrying the user and the detail view model alongside the
 * location and load held by the base class. It only stores these references and exposes them
 * through getters. Constructing it sets info-level Crashlytics logging and writes one Datadog info
 * line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.detail;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailViewModel;

public class RequestDocumentImage extends DocumentsEventBase {

    private static final String TAG = "RequestDocumentImage";
    private IUser user;
    private DocumentDetailViewModel viewModel;

    public RequestDocumentImage(ActionLocation location, IMyLoadDetail loadDetail, IUser user, DocumentDetailViewModel viewModel) {
        super(location, loadDetail);

        // Both fields are assigned before logDatadog runs, although the log line uses only the
        // name and the fixed description.
        this.viewModel = viewModel;
        this.user = user;
        this.setDefaultCrashlyticsLog(Log.INFO);
        this.logDatadog();
    }

    public DocumentDetailViewModel getViewModel() { return viewModel; }

    @Override
    public String getEventName() {
        return TAG;
    }

    public IUser getUser() {
        return user;
    }

    @Override
    public void logDatadog() {
       DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Get document image";
    }
}
