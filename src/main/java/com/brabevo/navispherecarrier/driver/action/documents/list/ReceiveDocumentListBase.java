/*
 * Base for events that deliver a document list, holding the list for reading through
 * getDocumentList. It overrides neither the event name nor the description.
 */
package com.brabevo.navispherecarrier.driver.action.documents.list;

import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class ReceiveDocumentListBase extends DocumentsEventBase {

    private DocumentList documentList;

    private static final String TAG = "ReceiveDocumentListBase";

    public ReceiveDocumentListBase(ActionLocation location, IMyLoadDetail loadDetail, DocumentList documentList) {
        super(location, loadDetail);
        this.documentList = documentList;
        // Java dispatches this call to a subclass override if one exists, and the call runs before
        // the subclass constructor body, so such an override must not rely on fields the subclass
        // sets.
        this.logDatadog();
    }

    public DocumentList getDocumentList() {
        return documentList;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(TAG);
    }
}
