/*
 * Records the driver's tracking consent with the backend. The event is dispatched first, then the
 * legal agreement is created for the user's name.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SendTrackingConsent

class SendTrackingConsentActionMethod(
    private val dispatcher: IDispatcher<DriverEventBase>,
    private val creator: LoadActionCreator
) : IActionMethod<SendTrackingConsent> {
    override fun execute(event: SendTrackingConsent) {
        dispatcher.send(event)
        // The creator builds the subscriber from the user, the agreement and the event's
        // RequestTrackingConsent, so the result can be tied back to that consent request.
        creator.legalAgreementApi.createLegalAgreements(event.user.userName, event.legalAgreement)
            .subscribe(creator.createTrackingConsentObservable(event.user, event.legalAgreement, event.requestTrackingConsent))
    }
}
