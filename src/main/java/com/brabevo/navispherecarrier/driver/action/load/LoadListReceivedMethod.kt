/*
 * Handles the LoadListReceived action by passing the same event object to the injected driver
 * dispatcher, with no filtering, transformation or state.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

internal class LoadListReceivedMethod(private val dispatcher: IDispatcher<DriverEventBase>) :
    IActionMethod<LoadListReceived> {
  override fun execute(loadListReceived: LoadListReceived) {
    dispatcher.send(loadListReceived)
  }
}
