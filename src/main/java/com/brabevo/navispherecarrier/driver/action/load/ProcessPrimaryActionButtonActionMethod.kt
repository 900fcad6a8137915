package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

/**
 * Used to dispatch the [ProcessPrimaryActionButton] event of a primary action button click.
 */
class ProcessPrimaryActionButtonActionMethod(private val dispatcher: IDispatcher<DriverEventBase>) : IActionMethod<ProcessPrimaryActionButton> {
  /**
   * Dispatches the button event as received; handling the click is left to the dispatcher's
   * listeners.
   */
  override fun execute(processPrimaryActionButton: ProcessPrimaryActionButton) {
    dispatcher.send(processPrimaryActionButton)
  }
}
