/*
 * Event raised with the document types received for a load. Building it sets an info-level
 * Crashlytics log and sends a Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.type

import android.util.Log
import com.brabevo.navispherecarrier.domain.document.DocumentType
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ReceiveDocumentTypeListSuccess(
    actionLocation: ActionLocation,
    val documentTypeList: List<DocumentType>,
    loadDetail: IMyLoadDetail
) : DocumentsEventBase(actionLocation, loadDetail) {

    companion object {
        private const val TAG = "ReceiveDocumentTypeListSuccess"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }

    override val eventName: String
        get() = TAG
    override val eventDescription: String
        get() {
            // Takes the number from loadDetail, so load 1234 gives "Received document type list
            // for load 1234", and a null number prints the word null. The type list itself is not
            // logged.
            return "Received document type list for load ${loadDetail?.number ?: "null"}"
        }

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }

}
