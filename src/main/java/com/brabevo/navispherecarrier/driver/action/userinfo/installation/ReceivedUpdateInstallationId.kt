/*
 * Records that an installation id was updated. Construction builds a Firebase "view_item" log
 * whose source text includes the installation's id, then writes one Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class ReceivedUpdateInstallationId (
        actionLocation: ActionLocation,
        var phoneNumber: String,
        val installation: Installation
) : DriverEventBase(actionLocation)  {
    override val eventName: String
        get() = TAG ?: ""
    override val eventDescription: String
        get() = "Success - installationId updated"

    init {
        setFirebaseEvent()
        logDatadog()
    }
    private fun setFirebaseEvent() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, phoneNumber)
            // For example, an installation with id 7 gives the source "Updated - installationId:
            // 7".
            putString(FirebaseAnalytics.Param.SOURCE, "Updated - installationId: ${installation.id}")
        }
        firebaseLog = FirebaseLog("view_item", bundle)
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    companion object {
        private val TAG = ReceivedUpdateInstallationId::class.qualifiedName
    }
}
