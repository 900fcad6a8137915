/*
 * Event for a tap on the secondary action button, which also prepares an Adobe analytics action
 * event when it is constructed.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder
import com.brabevo.navispherecarrier.driver.enums.ActionName
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class SecondaryActionClick(
    actionLocation: ActionLocation,
    val user: IUser) : DriverEventBase(actionLocation) {

    /**
     * Runs during construction, so adobeLog is set on each instance once construction finishes.
     */
    init {
        initAdobe()
    }

    fun initAdobe() {
        val mapBuilder = AdobeMapBuilder()
        // Stores a DRIVER_CHECK_CALL action in the inherited adobeLog property; the user field is
        // not added to the map.
        adobeLog = AdobeActionEvent(ActionName.DRIVER_CHECK_CALL, mapBuilder.build())
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "In Transit update button"
    }

    override val eventName: String get() {
        return "SecondaryActionClick"
    }
}
