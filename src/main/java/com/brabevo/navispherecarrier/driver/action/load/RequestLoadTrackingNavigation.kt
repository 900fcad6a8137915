/*
 * Event asking to move from the load list to the load tracking view, carrying only the phone
 * number.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestLoadTrackingNavigation(
    actionLocation: ActionLocation,
    phoneNumber: String)
    : LoadListAction(actionLocation, phoneNumber, null, null, null) {

    override val eventName: String get() {
        return "RequestLoadTrackingNavigation"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Requesting navigation from load list to load tracking view"
    }


}
