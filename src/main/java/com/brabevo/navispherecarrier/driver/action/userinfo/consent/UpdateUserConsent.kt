/*
 * Describes a consent update as a driver event. On construction it passes Log.INFO as the default
 * Crashlytics level, builds a Firebase log whose bundle carries the legal agreement, and writes
 * one Datadog info line from the event name and description. These three init steps run once per
 * instance, after DriverEventBase's constructor has finished.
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

class UpdateUserConsent(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreementId: String,
    val legalAgreement: ILegalAgreement
)
    : DriverEventBase(actionLocation) {
    override val eventName: String
        get() = TAG
    override val eventDescription: String
        get() = "Updating user consent"

    init {
        setDefaultCrashlyticsLog(Log.INFO)
        setFirebaseEvent()
        logDatadog()
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
    private fun setFirebaseEvent() {
        val bundle = Bundle()
        // The agreement is added to the bundle before FirebaseLog wraps it. The event name is the
        // enum constant's name, USER_CONSENT_SUCCESS, not a display string.
        FirebaseUtil.addLegalAgreementToBundle(bundle, legalAgreement)
        firebaseLog = FirebaseLog(FirebaseEvents.USER_CONSENT_SUCCESS.name, bundle)
    }
    companion object {
        private val TAG = UpdateUserConsent::class.java.simpleName
    }
}
