/*
 * Event marking that user consent is being sent for one legal agreement. Construction sets a
 * default Crashlytics record at INFO priority, then a Firebase record under USER_CONSENT_SUCCESS
 * built from the agreement's fields, then a Datadog info line. It mirrors SendTrackingConsent
 * except for the Firebase event name and the lack of a RequestTrackingConsent.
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
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class SendUserConsent(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreement: ILegalAgreement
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
        val bundle = Bundle().also {
            FirebaseUtil.addLegalAgreementToBundle(it, legalAgreement)
        }
        firebaseLog = FirebaseLog(FirebaseEvents.USER_CONSENT_SUCCESS.getName(), bundle)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        // This is the same text as SendTrackingConsent, so in Datadog the two differ only by the
        // event name prefix.
        return "Sending user consent"
    }

    companion object {
        private val TAG = "SendUserConsent"
    }
}
