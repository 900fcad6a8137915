/*
 * Sends a stop-tracking event from the action layer to the driver event dispatcher, where its
 * listeners handle it.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.tracking.ProcessStopTracking

/**
 * The class keeps only the dispatcher it was given and holds no other state between calls.
 */
class ProcessStopTrackingActionMethod(private val dispatcher: IDispatcher<DriverEventBase>)
  : IActionMethod<ProcessStopTracking> {
  /**
   * Forwards the stop tracking event unchanged; nothing else happens here.
   */
  override fun execute(processStopTracking: ProcessStopTracking) {
    dispatcher.send(processStopTracking)
  }

}
