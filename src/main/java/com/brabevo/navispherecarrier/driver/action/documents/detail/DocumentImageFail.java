/*
 * Event raised when a document image download fails. Constructing it has side effects: it marks
 * the event for warning-level Crashlytics logging and at once sends a Datadog warning.
 */
package com.brabevo.navispherecarrier.driver.action.documents.detail;

import android.util.Log;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

import java.util.Collections;

public class DocumentImageFail extends DocumentsEventBase {

    private static final String TAG = "DocumentImageFail";

    public DocumentImageFail(ActionLocation location, IMyLoadDetail loadDetail) {
        super(location, loadDetail);
        this.setDefaultCrashlyticsLog(Log.WARN);
        this.logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        // A Throwable is built here only to carry the description into the warning, so its stack
        // trace points at this method; no extra attributes are attached.
        DatadogLogger.INSTANCE.logWarn(getEventName(), new Throwable(getEventDescription()), Collections.emptyMap());
    }

    @Override
    public String getEventDescription() {
        return "Download image failed";
    }
}
