/*
 * Base event for a user-info update call that keeps the user name and password and writes one
 * Datadog info line on construction; it is open so MigrateUserInfoRequest can extend it.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

open class UpdateUserInfoRequest(actionLocation: ActionLocation, val userName: String, val password: String) : DriverEventBase(actionLocation = actionLocation) {

    override val eventName get() = TAG

    init {
        // This is a virtual call: in a subclass it runs the subclass's logDatadog and eventName
        // before the subclass's own init.
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription get() = "Update user info call"

    companion object{
        private const val TAG = "UpdateUserInfoRequest"
    }
}
