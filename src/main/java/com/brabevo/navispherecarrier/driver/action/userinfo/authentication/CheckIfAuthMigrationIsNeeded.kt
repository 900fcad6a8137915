/*
 * Describes the check for whether the user needs authentication migration. It has no init block,
 * so nothing in this class sends it to Datadog until logDatadog is called.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

data class CheckIfAuthMigrationIsNeeded(val location: ActionLocation): DriverEventBase(location) {

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    /**
     * Both getters return constants, so the values hold whenever logDatadog runs.
     */
    override val eventDescription get() = "Check to see if the user needs to be migrated for authentication"

    override val eventName get() = "Check Auth Migration"
}
