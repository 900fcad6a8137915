/*
 * Tracking event that records a tracking error type and, optionally, the tracking object involved,
 * which defaults to null.
 */
package com.brabevo.navispherecarrier.driver.action

import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.TrackingErrorType
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class TrackingObjectDefault(
    actionLocation: ActionLocation,
    val trackingErrorEnum: TrackingErrorType,
    val trackingObject: ITracking? = null,
) : TrackingObjectEvent(actionLocation) {

    override val eventName: String
        get() = "TrackingObjectDefault"

    /**
     * Building this event logs nothing, so this Datadog info line is sent only when a caller
     * invokes logDatadog.
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }

    override val eventDescription: String
        get() = "Default tracking object error"
}
