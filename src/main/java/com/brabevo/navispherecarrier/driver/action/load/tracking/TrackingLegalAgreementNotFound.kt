/*
 * Describes a failed legal-agreement lookup for a reference number as an error-level event.
 * Construction sets the default Crashlytics level and prepares a Firebase analytics payload. The
 * Datadog line is written only when logDatadog is invoked, because init does not call it.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking

import android.os.Bundle
import android.util.Log

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.google.firebase.analytics.FirebaseAnalytics

class TrackingLegalAgreementNotFound(
    actionLocation: ActionLocation,
    val referenceNumber: Int,
    val user: IUser
) : DriverEventBase(actionLocation) {

    companion object {
        private const val TAG = "TrackingLegalAgreementNotFound"
    }

    init {
        setDefaultCrashlyticsLog(Log.ERROR)
        setFirebaseEvent()
    }

    override val eventName: String get() {
        return TAG
    }

    override val eventDescription: String get() {
        return "Get LegalAgreements not found $referenceNumber"
    }

    /**
     * Puts the reference number under the standard item id key and a fixed source text into a
     * Bundle, then stores that Bundle with the legal-agreement failure event name in the inherited
     * firebaseLog.
     */
    fun setFirebaseEvent() {
        val params = Bundle()
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, referenceNumber)
        params.putString(FirebaseAnalytics.Param.SOURCE, "Getting LegalAgreements not found")
        firebaseLog = FirebaseLog(FirebaseEvents.LEGAL_AGREEMENT_FAILED.getName(), params)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
