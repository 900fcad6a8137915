/*
 * Error event for a failed installation id request. Construction builds a Firebase record tagged
 * only with a source label, asks the base class for a default Crashlytics log at Android's ERROR
 * priority, and sends Datadog an error line. That line holds the name, the description and
 * whatever throwable is attached.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class RequestInstallationIdFailed(actionLocation: ActionLocation, val phoneNumber: String) :
    DriverEventBase(actionLocation) {
    var throwable: Throwable? = null

    override val eventName: String get() {
        return TAG ?: ""
    }

    override val eventDescription: String get() {
        // Appends the throwable's message when one is present. With no throwable, or one with a
        // null message, the text ends right after the dash: "Request for installationId failed -
        // ".
        return "Request for installationId failed - " + (throwable?.message ?: "")
    }

    init {
        setFirebaseEvent()
        setDefaultCrashlyticsLog(Log.ERROR)
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logError("${eventName} ${eventDescription}", throwable, emptyMap())
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("source", "Request for installationId failed")
        firebaseLog = FirebaseLog(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    companion object {
        private val TAG = RequestInstallationIdFailed::class.qualifiedName
    }
}
