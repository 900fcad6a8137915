/*
 * Writes one Datadog info line when a user submits a delete reason, keeping the submitted
 * SubmitDeleteReason on the event.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.view.deleteAccount.SubmitDeleteReason

class SubmittingDeleteReason(actionLocation: ActionLocation, val submitDeleteReason: SubmitDeleteReason) : DriverEventBase(actionLocation = actionLocation) {

    /**
     * Must stay above init: property initializers run in order, so moving it below init would
     * leave eventName null while logDatadog runs.
     */
    val TAG = "SubmittingDeleteReason"

    override val eventName: String get() {
        return TAG
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    init {
        // No Crashlytics level is set here, unlike the other events in this package.
        logDatadog()
    }

    override val eventDescription: String get() {
        return "User is submitting Delete Reason"
    }

}
