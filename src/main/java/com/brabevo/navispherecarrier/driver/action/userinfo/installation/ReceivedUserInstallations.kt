/*
 * Event created when a user's installation list has been received. It holds the action location
 * and the received installations, and writes one info line to Datadog as soon as it is
 * constructed.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ReceivedUserInstallations(val location: ActionLocation, val installations: List<Installation>) :
    DriverEventBase(location) {

    /**
     * Logging runs in the initializer, so creating the event is enough to record it; no separate
     * call is needed.
     */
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
        return "Processing User Installation Request"
    }

    companion object {
        private val TAG = ReceivedUserInstallations::class.qualifiedName
    }
}
