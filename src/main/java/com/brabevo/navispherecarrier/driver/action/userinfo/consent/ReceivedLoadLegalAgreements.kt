/*
 * Event for legal agreements received for a specific load, identified by referenceNumber.
 * Construction builds a Firebase record under LEGAL_AGREEMENT_SUCCESS with the user's name as
 * item_id. It then logs a Datadog info line whose description embeds the reference number.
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

class ReceivedLoadLegalAgreements(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreement: List<ILegalAgreement>,
    val referenceNumber: Int
) : DriverEventBase(actionLocation) {
    init {
        setFirebaseEvent()
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    override val eventDescription: String get() {
        // No separator precedes the number. Reference 42 yields "Received load legal
        // agreements42", so the Datadog line reads "ReceivedLoadLegalAgreements Received load
        // legal agreements42".
        return "Received load legal agreements$referenceNumber"
    }

    private fun setFirebaseEvent() {
        val bundle = Bundle().apply {
            putString("item_id", user.userName)
        }
        firebaseLog = FirebaseLog(FirebaseEvents.LEGAL_AGREEMENT_SUCCESS.getName(), bundle)
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    companion object {
        private val TAG = "ReceivedLoadLegalAgreements"
    }
}
