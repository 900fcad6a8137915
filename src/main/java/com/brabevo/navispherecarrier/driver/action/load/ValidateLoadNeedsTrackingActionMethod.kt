/*
 * Action method that hands a ValidateLoadTracking event to the driver event dispatcher without
 * changes.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.tracking.ValidateLoadTracking

class ValidateLoadNeedsTrackingActionMethod(private val dispatcher: IDispatcher<DriverEventBase>) : IActionMethod<ValidateLoadTracking> {

    override fun execute(params: ValidateLoadTracking) {
        // Makes one send per execute call; the method returns nothing and checks nothing itself.
        dispatcher.send(params)
    }
}
