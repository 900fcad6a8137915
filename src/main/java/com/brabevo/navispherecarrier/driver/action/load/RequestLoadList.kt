/*
 * Event asking for the driver's load list by phone number; it is the only load-list event here
 * that forwards load number, user id and tracking id.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestLoadList(
    actionLocation: ActionLocation,
    phoneNumber:String,
    loadNumber: Int?,
    userId: Int?,
    trackingId: Int?)
    : LoadListAction(actionLocation, phoneNumber, loadNumber, userId, trackingId) {

    override val eventName: String get() {
        return "RequestLoadList"
    }

    override val eventDescription: String get() {
        // Only the phone number appears in the description; the ids are not logged.
        return "Request the list of loads for phone number: $phoneNumber"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

}
