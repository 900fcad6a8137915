/*
 * Passes each SentTrackingConsentFailed event unchanged to the driver dispatcher, so the stores
 * registered for that event receive it as the action's result.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.SentTrackingConsentFailed

class SentTrackingConsentFailedActionMethod(
    private val dispatcher: IDispatcher<DriverEventBase>
) : IActionMethod<SentTrackingConsentFailed> {
    override fun execute(event: SentTrackingConsentFailed) {
        dispatcher.send(event)
    }
}
