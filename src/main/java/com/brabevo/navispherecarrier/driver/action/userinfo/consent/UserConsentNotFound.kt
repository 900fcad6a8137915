/*
 * Records that no user consent was found. Construction sets an info-level default Crashlytics log
 * and immediately writes one Datadog info line. Unlike the consent update event, it builds no
 * Firebase log.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import android.util.Log
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class UserConsentNotFound(
    actionLocation: ActionLocation,
    val user: IUser
)
    : DriverEventBase(actionLocation) {
    override val eventName: String
        get() = TAG
    override val eventDescription: String
        get() = "Creating user consent"

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }
    override fun logDatadog() {
        // For example, this writes "UserConsentNotFound Creating user consent", because TAG comes
        // from the class's simple name.
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    companion object {
        private val TAG = UserConsentNotFound::class.java.simpleName
    }
}
