/*
 * Action method that passes an UpdateTrackingConsent event straight to the driver event
 * dispatcher.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.tracking.UpdateTrackingConsent

class UpdateTrackingConsentActionMethod(private val dispatcher: IDispatcher<DriverEventBase>) : IActionMethod<UpdateTrackingConsent> {
    override fun execute(params: UpdateTrackingConsent) {
        // Sends params as is, so the event must already hold everything its receivers need.
        dispatcher.send(params)
    }
}
