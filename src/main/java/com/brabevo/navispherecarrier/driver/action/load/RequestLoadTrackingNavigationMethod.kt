/*
 * Each RequestLoadTrackingNavigation request given to execute goes straight to the injected driver
 * event dispatcher, with no checks or changes, and send's result is returned.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

class RequestLoadTrackingNavigationMethod(
    private val dispatcher: IDispatcher<DriverEventBase>
) : IActionMethod<RequestLoadTrackingNavigation> {
    override fun execute(request: RequestLoadTrackingNavigation) = dispatcher.send(request)
}
