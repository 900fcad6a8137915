/*
 * Action method that forwards a ReceivedLoadLegalAgreements event unchanged to the driver event
 * dispatcher.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.ReceivedLoadLegalAgreements

class ShowTrackingConsentDialogActionMethod(private val dispatcher: IDispatcher<DriverEventBase>) : IActionMethod<ReceivedLoadLegalAgreements> {
    override fun execute(params: ReceivedLoadLegalAgreements) {
        // Nothing is filtered or transformed here; whatever listens to the dispatcher decides what
        // to do with the event.
        dispatcher.send(params)
    }
}
