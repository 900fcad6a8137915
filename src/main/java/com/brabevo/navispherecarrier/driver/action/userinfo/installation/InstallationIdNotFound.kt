/*
 * Reports that no installation id was found for a phone number. Construction builds a Firebase
 * "view_item" log keyed by that number, sets an error-level default Crashlytics log and writes a
 * Datadog line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class InstallationIdNotFound (
    actionLocation: ActionLocation,
    val phoneNumber: String
) : DriverEventBase(actionLocation)  {
    override val eventName: String
        get() = TAG ?: ""
    /**
     * This is stored rather than computed, so it must stay declared before init. Otherwise
     * logDatadog would read it before it is assigned.
     */
    override val eventDescription: String = "InstallationId not found"

    init {
        setFirebaseEvent()
        setDefaultCrashlyticsLog(Log.ERROR)
        logDatadog()
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    private fun setFirebaseEvent() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, phoneNumber)
            putString(FirebaseAnalytics.Param.SOURCE, "InstallationId not found")
        }
        firebaseLog = FirebaseLog("view_item", bundle)
    }
    companion object {
        private val TAG = InstallationIdNotFound::class.qualifiedName
    }
}
