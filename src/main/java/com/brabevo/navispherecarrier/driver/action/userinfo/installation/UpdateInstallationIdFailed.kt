/*
 * Error event for a failed installation id update. It keeps the phone number and device, builds a
 * Firebase view-item record keyed by the phone number, and sends Datadog an error line with the
 * description and any throwable. Unlike the request-failure event, it does not ask for a default
 * Crashlytics log.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class UpdateInstallationIdFailed(
    actionLocation: ActionLocation,
    val phoneNumber: String,
    val device: Device
) : DriverEventBase(actionLocation) {
    var throwable: Throwable? = null

    override val eventName: String get() {
        return TAG ?: ""
    }

    override val eventDescription: String get() {
        // The phone number is joined directly to the throwable's message. The message part is
        // empty when either the throwable or its message is null.
        return "Request to update installationID has failed - " + phoneNumber + (throwable?.message
            ?: "")
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("item_id", phoneNumber)
        bundle.putString("source", "Request for update installationId failed")
        firebaseLog = FirebaseLog(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun logDatadog() {
        DatadogLogger.logError("${eventName} ${eventDescription}", throwable, emptyMap())
    }

    init {
        setFirebaseEvent()
        logDatadog()
    }

    companion object {
        private val TAG = UpdateInstallationIdFailed::class.qualifiedName
    }
}
