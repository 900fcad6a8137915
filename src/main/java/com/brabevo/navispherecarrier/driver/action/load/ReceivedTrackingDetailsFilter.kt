package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.tracking.ReceivedTrackingDetails

/**
 * Used to filter out [DriverEventBase] instances of type [ReceivedTrackingDetails]
 */
internal object ReceivedTrackingDetailsFilter : (DriverEventBase) -> Boolean {
  /**
   * True only for ReceivedTrackingDetails or a subtype of it; every other event gives false.
   */
  override fun invoke(event: DriverEventBase): Boolean {
    return event is ReceivedTrackingDetails
  }
}
