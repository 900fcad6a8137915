/*
 * Passes each RequestTrackingConsent event straight to the dispatcher, unchanged. No network call
 * is made here.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

class RequestTrackingConsentActionMethod(
    private val dispatcher: IDispatcher<DriverEventBase>
) : IActionMethod<RequestTrackingConsent> {
    override fun execute(event: RequestTrackingConsent) = dispatcher.send(event)
}
