/*
 * A SecondaryActionClick event passed to execute is handed as it is to the injected driver event
 * dispatcher, and send's result is returned.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

class SecondaryActionClickMethod(
    private val dispatcher: IDispatcher<DriverEventBase>
) : IActionMethod<SecondaryActionClick> {
    override fun execute(event: SecondaryActionClick) = dispatcher.send(event)
}
