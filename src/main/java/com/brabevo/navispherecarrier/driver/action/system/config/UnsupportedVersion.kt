/*
 * Marks the running build as unsupported. Constructing the event at once sends its name and
 * description to Datadog as one info line.
 */
package com.brabevo.navispherecarrier.driver.action.system.config

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

data class UnsupportedVersion(val location: ActionLocation) : DriverEventBase(location) {

    override val eventName = "Unsupported Version"
    override val eventDescription = "The current build has been marked as unsupported. The user should update the application."

    /**
     * This runs after the two property initializers above, so both strings are already set when
     * they are logged.
     */
    init {
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
