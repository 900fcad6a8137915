/*
 * Records the point where the app checks whether updated user consent must be sent, carrying the
 * user and candidate agreements as payload. Construction only writes a Datadog info line.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class MaybeSendUserConsent(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreements: List<ILegalAgreement>
) : DriverEventBase(actionLocation) {
    /**
     * Constructor properties are assigned before this block runs, so logDatadog can already read
     * legalAgreements.
     */
    init {
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    override fun logDatadog() {
        // Only the first agreement is logged, in Optional's text form; an empty list prints
        // Optional.empty.
        DatadogLogger.logInfo("${eventName} ${eventDescription} ${legalAgreements?.stream()?.findFirst()}")
    }

    override val eventDescription: String get() {
        return "Check to see if we need to send updated user consent"
    }

    companion object {
        private val TAG = "MaybeSendUserConsent"
    }
}
