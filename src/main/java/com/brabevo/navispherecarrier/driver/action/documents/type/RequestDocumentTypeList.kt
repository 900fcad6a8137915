/*
 * Event for requesting a load's document types. Building it sets an info-level Crashlytics log and
 * immediately writes a Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.type

import android.util.Log
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestDocumentTypeList(
    actionLocation: ActionLocation,
    val loadNumber: Int,
    loadDetail: IMyLoadDetail
) : DocumentsEventBase(actionLocation, loadDetail) {

    companion object {
        private const val TAG = "RequestDocumentTypeList"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }

    override val eventName: String
        get() = TAG
    override val eventDescription: String
        get() {
            // Uses loadNumber rather than loadDetail, so a loadNumber of 42 gives "Request
            // document type list for load 42".
            var message = "Request document type list for load"
            message += " $loadNumber"
            return message
        }

    /**
     * Runs after the constructor properties are set, so both logs include the load number.
     */
    init {
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }

}
