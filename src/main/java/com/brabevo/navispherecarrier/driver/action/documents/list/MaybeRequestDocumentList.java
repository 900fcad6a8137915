/*
 * Event marking a check of whether a load's document list needs updating. Unlike its sibling
 * events it sets no Crashlytics level, Firebase log or Answers event, so the base class's own
 * settings stay in place. Its only effect on construction is one Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.list;

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class MaybeRequestDocumentList extends DocumentsEventBase {

    private static final String TAG = "MaybeRequestDocumentList";

    public MaybeRequestDocumentList(ActionLocation location, IMyLoadDetail loadDetail) {
        super(location, loadDetail);
        this.logDatadog();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Checking if document list should be updated";
    }
}
