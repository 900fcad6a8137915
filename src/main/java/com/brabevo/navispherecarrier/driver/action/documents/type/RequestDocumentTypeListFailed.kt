/*
 * Event for a failed document type list request, built directly on DriverEventBase without load
 * details. Its init block sets an error-level Crashlytics log, then a Firebase event keyed by the
 * load number, then sends a Datadog line.
 */
package com.brabevo.navispherecarrier.driver.action.documents.type

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class RequestDocumentTypeListFailed(
    actionLocation: ActionLocation,
    val loadNumber: Int
) : DriverEventBase(actionLocation) {

    companion object {
        private const val TAG = "RequestDocumentTypeListFailed"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }

    override val eventName: String
        get() = TAG
    override val eventDescription: String
        get() {
            var message = "Request for document type list failed"
            message += " $loadNumber"
            return message
        }

    /**
     * Puts loadNumber under Firebase's ITEM_ID param as an int and names the event after the
     * DOCUMENT_TYPE_LIST_FAIL constant.
     */
    private fun setFirebaseEvent() {
        val parameters = Bundle()

        parameters.putInt(FirebaseAnalytics.Param.ITEM_ID, loadNumber)
        firebaseLog = FirebaseLog(FirebaseEvents.DOCUMENT_TYPE_LIST_FAIL.name, parameters)
    }

    init {
        // Crashlytics gets Log.ERROR, while logDatadog still reports at info level.
        setDefaultCrashlyticsLog(Log.ERROR)
        setFirebaseEvent()
        logDatadog()
    }

}
