/*
 * Event marking a request for a user's legal agreements, tied to a reference number. Construction
 * sets the default Crashlytics record at Android INFO priority, then writes a Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import android.util.Log
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestGetLegalAgreements(actionLocation: ActionLocation, val user: IUser, val referenceNumber: Int) : DriverEventBase(actionLocation) {
    init {
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    /**
     * The description does not include referenceNumber, so Datadog lines from different requests
     * read the same.
     */
    override val eventDescription: String get() {
        return "Request user tracking consent version(s)"
    }

    companion object {
        private val TAG = "RequestGetLegalAgreements"
    }
}
