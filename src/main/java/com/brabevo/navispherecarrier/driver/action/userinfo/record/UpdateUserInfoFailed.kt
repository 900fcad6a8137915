/*
 * Records a failed user-info update carrying the NetworkResponse: construction sets the
 * Crashlytics level to warning, stores a Firebase event with an empty Bundle, then writes a
 * Datadog line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.services.responses.NetworkResponse

class UpdateUserInfoFailed(actionLocation: ActionLocation, val response: NetworkResponse<IDriverUser>) : DriverEventBase(actionLocation = actionLocation) {

    override val eventName get() = TAG

    init {
        // Crashlytics gets WARN here, while logDatadog below still writes at info level.
        setDefaultCrashlyticsLog(Log.WARN)
        setFirebaseEvent()
        logDatadog()
    }

    private fun setFirebaseEvent() {
        val params = Bundle()
        firebaseLog = FirebaseLog(FirebaseEvents.UPDATE_USER_FAILED.name, params)
    }

    /**
     * The response is not part of the message; the line is always "UpdateUserInfoFailed Failed to
     * receive user information".
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription get() = "Failed to receive user information"

    companion object{
        private const val TAG = "UpdateUserInfoFailed"
    }
}
