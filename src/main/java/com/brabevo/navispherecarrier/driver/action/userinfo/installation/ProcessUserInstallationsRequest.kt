/*
 * Marks the start of processing a user's installation request and holds the driver user concerned.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ProcessUserInstallationsRequest(
    actionLocation: ActionLocation,
    val user: IDriverUser
)
    : DriverEventBase(actionLocation)  {
    override val eventName: String
        get() = TAG ?: ""
    override val eventDescription: String
        get() = "Processing User Installation Request"
    /**
     * Like IndicateUserInstallationsCurrent, this class has no init block. This Datadog line is
     * therefore written only when another caller invokes logDatadog.
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    companion object {
        private val TAG = ProcessUserInstallationsRequest::class.qualifiedName
    }
}
