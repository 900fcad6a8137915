/*
 * Passes each ProcessAutoTrackingStart event straight to the dispatcher, unchanged. It makes no
 * network call of its own, so stores are left to act on it.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.ProcessAutoTrackingStart

class ProcessAutoTrackingStartActionMethod(private val dispatcher: IDispatcher<DriverEventBase>) : IActionMethod<ProcessAutoTrackingStart> {
  override fun execute(processAutoTrackingStart: ProcessAutoTrackingStart) {
    dispatcher.send(processAutoTrackingStart)
  }
}
