/*
 * Event marking that tracking consent is being sent for one legal agreement. Construction sets a
 * default Crashlytics record at INFO priority, then a Firebase record under
 * PENDING_CONSENT_ACCEPTED whose bundle is filled from the agreement, then a Datadog info line.
 * The user and the optional RequestTrackingConsent ride along as payload and do not change any of
 * the logs.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import android.os.Bundle
import android.util.Log
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUtil
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class SendTrackingConsent(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreement: ILegalAgreement,
    val requestTrackingConsent: RequestTrackingConsent?
) : DriverEventBase(actionLocation) {
    init {
        setDefaultCrashlyticsLog(Log.INFO)
        setFirebaseEvent()
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    private fun setFirebaseEvent() {
        // also hands the new bundle to FirebaseUtil for filling and then yields that same bundle.
        val bundle = Bundle().also {
            FirebaseUtil.addLegalAgreementToBundle(it, legalAgreement)
        }
        firebaseLog = FirebaseLog(FirebaseEvents.PENDING_CONSENT_ACCEPTED.getName(), bundle)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Sending user consent"
    }

    companion object {
        private val TAG = "SendTrackingConsent"
    }
}
