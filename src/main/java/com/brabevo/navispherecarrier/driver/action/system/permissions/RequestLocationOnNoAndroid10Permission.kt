/*
 * When constructed, logs a renewed background location request made after the user declined the
 * first permission prompt on Android 10. The class name serves as the event name.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestLocationOnNoAndroid10Permission(location: ActionLocation): TrackingPermissions(location) {

    private val tag = this::class.simpleName
    override val eventDescription = "Requesting background location has user said no to initial permission Android 10"
    override val eventName = tag.toString()

    /**
     * This sits after the initializers so that logDatadog sees the assigned name and description.
     */
    init {
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

}
