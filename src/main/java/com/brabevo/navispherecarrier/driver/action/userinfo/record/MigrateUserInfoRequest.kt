/*
 * Marks a call that migrates user info, reusing the user name and password fields of
 * UpdateUserInfoRequest and adding a Firebase event and an info Crashlytics level.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.record

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class MigrateUserInfoRequest(actionLocation: ActionLocation, userName: String, password: String) : UpdateUserInfoRequest(actionLocation = actionLocation, userName = userName, password = password) {

    override val eventName get() = TAG

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        setFirebaseEvent()
    }

    private fun setFirebaseEvent() {
        val params = Bundle()
        firebaseLog = FirebaseLog(FirebaseEvents.REQUEST_USER_MIGRATION.name, params)
    }

    /**
     * The parent's init calls this override before this class's init runs, so it is the only
     * Datadog write; the constant TAG and literal description are ready by then, giving
     * "MigrateUserInfoRequest Migrating user info call".
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription get() = "Migrating user info call"

    companion object{
        private const val TAG = "MigrateUserInfoRequest"
    }
}
