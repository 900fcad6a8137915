/*
 * Error event for an installation that was not found during an update. Construction builds a
 * Firebase record keyed by the phone number, asks for a default Crashlytics log at Android's ERROR
 * priority, and sends an error line to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class UpdateInstallationIdNotFound(
    actionLocation: ActionLocation,
    val phoneNumber: String,
    val device: Device
) : DriverEventBase(actionLocation) {

    override val eventName: String get() {
        return TAG ?: ""
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("item_id", phoneNumber)
        bundle.putString("source", "InstallationId not found")
        firebaseLog = FirebaseLog(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun logDatadog() {
        // No real exception exists at this point. A new Throwable whose message is the description
        // is created so the Datadog error has an exception attached, and its stack trace points at
        // this call.
        DatadogLogger.logError("${eventName} ${eventDescription}", Throwable(eventDescription), emptyMap())
    }

    override val eventDescription: String get() {
        return "Installation update not found"
    }

    init {
        setFirebaseEvent()
        setDefaultCrashlyticsLog(Log.ERROR)
        logDatadog()
    }

    companion object {
        private val TAG = UpdateInstallationIdNotFound::class.qualifiedName
    }
}
