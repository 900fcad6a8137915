/*
 * Logs a request to fetch the list of delete reasons as soon as it is built. The init block sets
 * the Crashlytics level, fills the base class's Firebase and Adobe log fields in that order, then
 * writes one Datadog info line. userName is kept on the object but goes into none of these logs.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.enums.ActionName
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

/**
 * The !! on location throws a NullPointerException when null is passed, before any logging runs.
 */
class FetchDeleteReasonsRequest(location: ActionLocation?,val userName: String) : DriverEventBase(actionLocation = location!!) {

    override val eventName get() = FetchDeleteReasonsRequest::class.java.simpleName

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        initializeFirebase()
        initAdobe()
        logDatadog()
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    private fun initAdobe(){
        val data = null
        // The Adobe event is built with ActionName.DELETE_REASON and null data.
        adobeLog = AdobeActionEvent(ActionName.DELETE_REASON,data)
    }

    private fun initializeFirebase() {
        val params = Bundle()
        firebaseLog = FirebaseLog(FirebaseEvents.DELETE_REASONS.getName(), params)
    }

    override val eventDescription get() = "Fetch delete reasons list"
}
