/*
 * Event recording a tap on the primary action button, keeping which ActionButtonType was tapped.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.model.ActionButtonType

class PrimaryActionClick(actionLocation: ActionLocation, val actionButtonType: ActionButtonType) : DriverEventBase(actionLocation) {

    override fun logDatadog() {
        // The logged line joins eventName and eventDescription with a space, giving
        // "PrimaryActionClick User clicked primary action button"; actionButtonType is not part of
        // it.
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "User clicked primary action button"
    }

    override val eventName: String get() {
        return "PrimaryActionClick"
    }
}
