/*
 * Event marking that a tracking consent update succeeded. It carries the same user, agreement and
 * optional RequestTrackingConsent as SendTrackingConsent. Construction here only writes a Datadog
 * info line, with no Crashlytics or Firebase setup in this class.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class SendTrackingConsentSuccess(
    actionLocation: ActionLocation,
    val user: IUser,
    val legalAgreement: ILegalAgreement,
    val requestTrackingConsent: RequestTrackingConsent?
) : DriverEventBase(actionLocation) {
    init {
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        // The resulting Datadog line reads "SendTrackingConsentSuccess Updating tracking consent
        // successful".
        return "Updating tracking consent successful"
    }

    companion object {
        private val TAG = "SendTrackingConsentSuccess"
    }
}
