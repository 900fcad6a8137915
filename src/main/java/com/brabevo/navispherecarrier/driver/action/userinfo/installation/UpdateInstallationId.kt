/*
 * Event raised when an update of an installation id is sent for a phone number. The initializer
 * builds only a Firebase view-item record keyed by the phone number. logDatadog, which adds the
 * installation's id to the usual name-and-description line, is not called from this class.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class UpdateInstallationId(
    actionLocation: ActionLocation,
    val phoneNumber: String,
    val installation: Installation
) : DriverEventBase(actionLocation) {

    override val eventName: String get() {
        return TAG ?: ""
    }

    init {
        setFirebaseEvent()
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("item_id", phoneNumber)
        // The source label here matches eventDescription, so the Firebase record and the Datadog
        // text describe the step the same way.
        bundle.putString("source", "Sending - update of installationId")
        firebaseLog = FirebaseLog(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun logDatadog() {
        // The line reads as the qualified class name, then the description, then "Installation Id"
        // followed by the installation's id.
        DatadogLogger.logInfo("${eventName} ${eventDescription} Installation Id  ${installation?.id}")
    }

    override val eventDescription: String get() {
        return "Sending - update of installationId"
    }

    companion object {
        private val TAG = UpdateInstallationId::class.qualifiedName
    }
}
