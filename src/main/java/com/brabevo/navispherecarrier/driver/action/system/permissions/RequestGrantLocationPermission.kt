/*
 * Logs a request to turn on location services for load tracking as soon as it is constructed. It
 * keeps the Activity for the code that handles the event.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions

import android.app.Activity
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestGrantLocationPermission(actionLocation: ActionLocation,
                                          val activity: Activity) : TrackingPermissions(actionLocation) {

    /**
     * this::class is the runtime class, which is final here, so eventName becomes
     * "RequestGrantLocationPermission".
     */
    private val tag = this::class.simpleName
    override val eventDescription = "Requesting location services for load tracking"
    override val eventName = tag.toString()

    init {
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

}
