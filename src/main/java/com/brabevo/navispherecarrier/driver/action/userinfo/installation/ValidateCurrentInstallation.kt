/*
 * Event carrying the inputs for validating the current installation: a device, plus a Firebase
 * token and an installation that may each be null. Its initializer writes one Datadog info line,
 * and it adds no Firebase or Crashlytics record.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ValidateCurrentInstallation(
    actionLocation: ActionLocation,
    val firebaseToken: String?,
    val installation: Installation?,
    val device: Device
) : DriverEventBase(actionLocation) {

    init {
        logDatadog()
    }

    override val eventName: String get() {
        return TAG ?: ""
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Validating current installation"
    }

    companion object {
        private val TAG = ValidateCurrentInstallation::class.qualifiedName
    }
}
