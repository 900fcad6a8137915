/*
 * Logs that the local copy of the installation id is being updated. Construction builds a Firebase
 * "view_item" log keyed by the phone number, then writes one Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class CreateInstallationID(
    actionLocation: ActionLocation,
    val phoneNumber: String,
    val installation: Installation
) : DriverEventBase(actionLocation)  {
    /**
     * These stored properties must stay above the init block. Kotlin assigns them in declaration
     * order, so if they were declared later, logDatadog in init would read them before they are
     * set.
     */
    override val eventName: String = TAG ?: ""
    override val eventDescription: String = "Update local copy of installationId"

    init {
        setFirebaseEvent()
        logDatadog()
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    private fun setFirebaseEvent() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, phoneNumber)
            putString(FirebaseAnalytics.Param.SOURCE, "Update local copy of installationId")
        }
        firebaseLog = FirebaseLog("view_item", bundle)
    }
    companion object {
        private val TAG = CreateInstallationID::class.qualifiedName
    }
}
