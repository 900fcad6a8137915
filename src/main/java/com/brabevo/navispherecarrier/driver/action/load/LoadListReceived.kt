/*
 * Event raised when the driver's load summaries arrive for a phone number, logged to Datadog as
 * the event name followed by the description.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

/**
 * Passes null for load number, user id and tracking id, so only phoneNumber and loads carry data.
 */
class LoadListReceived(
    actionLocation: ActionLocation,
    phoneNumber: String,
    val loads: List<MyLoadSummary>)
    : LoadListAction(actionLocation, phoneNumber, null, null, null) {

    override val eventName: String get() {
        return "LoadListReceived"
    }

    override val eventDescription: String get() {
        return "Received list of my loads for phone number: $phoneNumber"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

}
