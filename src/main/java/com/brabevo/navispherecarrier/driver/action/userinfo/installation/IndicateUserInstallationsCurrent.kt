/*
 * Signals that the user's installations are current and carries only the action location.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class IndicateUserInstallationsCurrent (
    actionLocation: ActionLocation
)
    : DriverEventBase(actionLocation)  {
    override val eventName: String
        get() = TAG ?: ""
    override val eventDescription: String
        get() = "User installations are current"
    /**
     * No init block calls this, so unlike most events here nothing is logged on construction. The
     * Datadog line appears only when something else calls logDatadog.
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    companion object {
        private val TAG = IndicateUserInstallationsCurrent::class.qualifiedName
    }
}
