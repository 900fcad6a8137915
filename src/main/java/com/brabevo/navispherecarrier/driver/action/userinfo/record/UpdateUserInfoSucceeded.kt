/*
 * Records a successful user-info update carrying the returned IDriverUser. It sets the info level
 * for Crashlytics, stores a Firebase event with an empty Bundle, then writes a Datadog line.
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

class UpdateUserInfoSucceeded(actionLocation: ActionLocation, val user: IDriverUser) : DriverEventBase(actionLocation = actionLocation) {

    override val eventName get() = TAG

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        setFirebaseEvent()
        logDatadog()
    }

    /**
     * Gives "UpdateUserInfoSucceeded Update user info received"; the user is not included.
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    private fun setFirebaseEvent() {
        val params = Bundle()
        // The Firebase name comes from the enum constant's name property, and the Bundle is left
        // empty, so no user fields are added to it.
        firebaseLog = FirebaseLog(FirebaseEvents.UPDATE_USER_SUCCEEDED.name, params)
    }

    override val eventDescription get() = "Update user info received"

    companion object{
        private const val TAG = "UpdateUserInfoSucceeded"
    }
}
