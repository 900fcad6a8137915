/*
 * Marks the check of whether a load needs tracking permission. Init sets an info-level Crashlytics
 * default, builds a Firebase payload and writes the Datadog line immediately, all from loadNumber.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking

import android.os.Bundle
import android.util.Log

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class ValidateLoadTracking(
    actionLocation: ActionLocation,
    val loadNumber: Int
) : DriverEventBase(actionLocation) {

    companion object {
        private const val TAG = "ValidateLoadTracking"
    }

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        setFirebaseEvent()
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    /**
     * No separator comes before the number, so a loadNumber of 77 gives "...for tracking77".
     */
    override val eventDescription: String get() {
        return "Checking to see if load needs permission for tracking$loadNumber"
    }

    private fun setFirebaseEvent() {
        val params = Bundle()
        // The load number goes under Firebase's standard item id key, and the payload is paired
        // with the user-consent-success event name.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, loadNumber)
        firebaseLog = FirebaseLog(FirebaseEvents.USER_CONSENT_SUCCESS.getName(), params)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
