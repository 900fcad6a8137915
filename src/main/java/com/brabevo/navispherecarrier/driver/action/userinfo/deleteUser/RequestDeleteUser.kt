/*
 * Marks a user deletion request that carries the submitted reason. Construction only writes a
 * Datadog info line, with no Crashlytics or Firebase setup.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.deleteUser

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.view.deleteAccount.SubmitDeleteReason

class RequestDeleteUser(
    actionLocation: ActionLocation,
    val deleteReason: SubmitDeleteReason
) : DriverEventBase(actionLocation) {
    override val eventName: String
        get() = TAG ?: ""
    override val eventDescription: String
        get() = "Requesting user deletion"

    init {
        logDatadog()
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    companion object {
        private val TAG = RequestDeleteUser::class.qualifiedName
    }
}
