/*
 * Records a delete-reason event for a phone number: building one sets the default Crashlytics
 * level to info and at once writes a Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login

import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class DeleteReason (location: ActionLocation, val phone: String) : DriverEventBase(actionLocation = location) {

    override val eventName: String get() {
        return DeleteReason::class.java.simpleName
    }

    init {
        // The level is set before logDatadog runs, and both happen during construction; the
        // Datadog line reads "DeleteReason delete reason event", without the phone.
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() = "delete reason event"

}
