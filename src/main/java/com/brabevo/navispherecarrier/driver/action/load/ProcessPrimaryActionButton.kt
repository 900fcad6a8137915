/*
 * Event asking for the primary action button to be processed for a given stop request type,
 * carrying diagnostic stats and the user along with it.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ProcessPrimaryActionButton(
    actionLocation: ActionLocation,
    val stopRequestType: StopRequestType,
    val diagnosticStats: DiagnosticStats,
    val user: IUser
) : DriverEventBase(actionLocation) {

    override val eventDescription: String get() {
        // Embeds stopRequestType.name, so the description changes with the request type while the
        // event name stays fixed.
        return "Process primary action button ${stopRequestType.name}"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventName: String get() {
        // Unlike the other event names here, this one contains spaces.
        return "Process Primary Action Button"
    }
}
