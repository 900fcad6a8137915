/*
 * Records that an installation id was saved. Construction builds a Firebase "view_item" log with
 * the phone number as item id and a fixed source text, then writes one Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class ReceivedInstallationId (
    actionLocation: ActionLocation,
    val phoneNumber: String,
    val installation: Installation
) : DriverEventBase(actionLocation)  {
    override val eventName: String
        get() = TAG ?: ""
    override val eventDescription: String
        get() = "Success - InstallationId saved"

    init {
        setFirebaseEvent()
        logDatadog()
    }
    private fun setFirebaseEvent() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, phoneNumber)
            // The source text is fixed here and, unlike in ReceivedUpdateInstallationId, does not
            // include the installation id.
            putString(FirebaseAnalytics.Param.SOURCE, "Updated - installationId")
        }
        firebaseLog = FirebaseLog("view_item", bundle)
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    companion object {
        private val TAG = ReceivedInstallationId::class.qualifiedName
    }
}
