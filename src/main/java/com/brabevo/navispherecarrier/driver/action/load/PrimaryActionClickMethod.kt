/*
 * Handles the PrimaryActionClick action by forwarding the click event unchanged to the driver
 * dispatcher, keeping no state of its own.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

internal class PrimaryActionClickMethod(
  private val dispatcher: IDispatcher<DriverEventBase>
) : IActionMethod<PrimaryActionClick> {
  override fun execute(event: PrimaryActionClick) {
    dispatcher.send(event)
  }
}
