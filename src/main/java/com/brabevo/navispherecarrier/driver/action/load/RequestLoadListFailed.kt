/*
 * Event for a failed load-list fetch, keeping the thrown error and the phone number the request
 * was for.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestLoadListFailed(
    actionLocation: ActionLocation,
    phoneNumber: String,
    val error: Throwable)
    : LoadListAction(actionLocation, phoneNumber, null, null, null) {

    override val eventName: String get() {
        return "RequestLoadListFailed"
    }

    override val eventDescription: String get() {
        return "Failed to receive load list for phone number: $phoneNumber"
    }

    override fun logDatadog() {
        // Logged at info level with only the name and description; the error itself is not written
        // to Datadog.
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

}
