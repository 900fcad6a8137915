/*
 * Logs a request for background location permission for load tracking as soon as it is
 * constructed. It keeps the Activity for the code that handles the event.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions

import android.app.Activity
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestBackgroundTrackingPermission(location: ActionLocation,
                                               val activity: Activity) : TrackingPermissions(location) {

    private val tag = this::class.simpleName
    override val eventDescription = "Requesting background location for load tracking"
    override val eventName = tag.toString()

    /**
     * This must stay below the property declarations. Moved above them, it would read unset fields
     * and log "null null".
     */
    init {
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

}
