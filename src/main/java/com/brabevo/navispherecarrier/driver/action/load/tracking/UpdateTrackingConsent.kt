/*
 * Represents a driver's acceptance of tracking for a load. Its init prepares three outputs in
 * turn: an info-level default Crashlytics log, a Firebase event for accepted pending consent, and
 * an Adobe action tagged with the load number. referenceNumber is private and appears only in the
 * description and the Adobe map.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking

import android.os.Bundle
import android.util.Log

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent
import com.brabevo.navispherecarrier.driver.enums.ActionName
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class UpdateTrackingConsent(
    actionLocation: ActionLocation,
    val user: IUser,
    val requestTrackingConsent: RequestTrackingConsent?,
    private val referenceNumber: Int
) : DriverEventBase(actionLocation) {

    companion object {
        private const val TAG = "UpdateTrackingConsent"
    }

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        setFirebaseEvent()
        initAdobeEvent()
    }

    override val eventName: String get() {
        return TAG
    }

    override val eventDescription: String get() {
        return "Tracking has been agreed to $referenceNumber"
    }

    /**
     * The Firebase event carries an empty Bundle, so only the event name identifies it.
     */
    private fun setFirebaseEvent() {
        val params = Bundle()
        firebaseLog = FirebaseLog(FirebaseEvents.PENDING_CONSENT_ACCEPTED.getName(), params)
    }

    /**
     * The map holds just the load number, for example 4521 added through addMyLoadNumber, and is
     * sent under the accept-load-tracking action name.
     */
    private fun initAdobeEvent() {
        val map = AdobeMapBuilder()
            .addMyLoadNumber(referenceNumber)
            .build()
        adobeLog = AdobeActionEvent(ActionName.ACCEPT_LOAD_TRACKING, map)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
