/*
 * Base event for document actions: it stores the load detail the action concerns and logs the
 * event when it is constructed.
 */
package com.brabevo.navispherecarrier.driver.action.documents;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class DocumentsEventBase extends DriverEventBase {

    private static final String TAG = "DocumentsEventBase";

    private IMyLoadDetail loadDetail;

    public DocumentsEventBase(ActionLocation actionOriginAppLocation, IMyLoadDetail loadDetail) {

        super(actionOriginAppLocation);

        this.loadDetail = loadDetail;

        // Runs from the constructor, so subclass overrides of logDatadog, getEventName or
        // getEventDescription run before subclass fields are assigned. The base class logs
        // "DocumentsEventBase Document Base Activity".
        logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    public IMyLoadDetail getLoadDetail() {
        return loadDetail;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Document Base Activity";
    }
}
