/*
 * Event marking that a tracking consent update failed for a user. Construction sets a default
 * Crashlytics record at INFO priority and then writes a Datadog info line. It carries only the
 * user, with no agreement.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import android.util.Log
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class SentTrackingConsentFailed(actionLocation: ActionLocation, val user: IUser) : DriverEventBase(actionLocation) {
    init {
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    override fun logDatadog() {
        // Produces "SentTrackingConsentFailed Updating tracking consent failed".
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Updating tracking consent failed"
    }

    companion object {
        private val TAG = "SentTrackingConsentFailed"
    }
}
