/*
 * Event raised when an installation id is being created for a phone number. Construction first
 * prepares a Firebase view-item record keyed by that phone number, then writes an info line to
 * Datadog. The installation passed in is kept as a public property for whoever handles the event.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class RequestCreateInstallationId(
    actionLocation: ActionLocation,
    val phoneNumber: String,
    val installation: Installation
) : DriverEventBase(actionLocation) {

    override val eventName: String get() {
        return TAG ?: ""
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("item_id", phoneNumber)
        bundle.putString("source", "Create installation Id")
        // Stores the record in the inherited firebaseLog. item_id carries the phone number, and
        // source labels the step that produced the record.
        firebaseLog = FirebaseLog(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Creating user installationId"
    }

    /**
     * The Firebase record is built before the Datadog line, but neither step reads anything the
     * other sets.
     */
    init {
        setFirebaseEvent()
        logDatadog()
    }

    companion object {
        private val TAG = RequestCreateInstallationId::class.qualifiedName
    }
}
