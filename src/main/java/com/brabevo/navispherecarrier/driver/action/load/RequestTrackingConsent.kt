/*
 * Event asking the driver for tracking consent, optionally carrying a stop request type and an
 * action button type.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.requests.StopRequestType
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.model.ActionButtonType

class RequestTrackingConsent(
    actionLocation: ActionLocation,
    val stopRequestType: StopRequestType?,
    val actionButtonType: ActionButtonType?
) : DriverEventBase(actionLocation) {

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        // The description is fixed and leaves out both fields.
        return "Request Tracking Consent"
    }

    override val eventName: String get() {
        return "RequestTrackingConsent"
    }
}
