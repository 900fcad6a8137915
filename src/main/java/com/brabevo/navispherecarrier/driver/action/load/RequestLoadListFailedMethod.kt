/*
 * Implements the action method for RequestLoadListFailed. Its execute sends the same request
 * object to the injected driver event dispatcher and returns what send returns.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

class RequestLoadListFailedMethod(
    private val dispatcher: IDispatcher<DriverEventBase>
) : IActionMethod<RequestLoadListFailed> {
    override fun execute(request: RequestLoadListFailed) = dispatcher.send(request)
}
