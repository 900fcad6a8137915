/*
 * Event raised when a driver user's installations are requested. It keeps the user and the action
 * location, and its initializer writes a single info line to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestUserInstallations(
    actionLocation: ActionLocation,
    val user: IDriverUser
) :
    DriverEventBase(actionLocation) {

    init {
        logDatadog()
    }

    override val eventName: String get() {
        // qualifiedName is nullable in Kotlin, so the elvis operator falls back to an empty name
        // if it is null.
        return TAG ?: ""
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Requesting user installations"
    }

    companion object {
        private val TAG = RequestUserInstallations::class.qualifiedName
    }
}
