/*
 * Event raised when legal agreements have been received for a user. Construction first builds a
 * Firebase record under USER_CONSENT_SUCCESS, keyed by the user's name, then writes a Datadog info
 * line. The agreement list is kept only as payload for whoever handles the event.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import android.os.Bundle
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ReceivedLegalAgreements(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreement: List<@JvmSuppressWildcards ILegalAgreement>
) : DriverEventBase(actionLocation) {
    init {
        setFirebaseEvent()
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle().apply {
            putString("item_id", user.userName)
        }
        // Assigns the inherited firebaseLog. SendUserConsent uses the same event name.
        firebaseLog = FirebaseLog(FirebaseEvents.USER_CONSENT_SUCCESS.getName(), bundle)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Received legal agreement"
    }

    companion object {
        private val TAG = "ReceivedLegalAgreements"
    }
}
