package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.ReceivedLoadBase

/**
 * Used to filter out [DriverEventBase] instances of type `something extending [ReceivedLoadBase]`
 */
internal object ReceivedLoadBaseFilter : (DriverEventBase) -> Boolean {
  /**
   * True for ReceivedLoadBase and every subclass of it, since `is` matches subtypes.
   */
  override fun invoke(event: DriverEventBase): Boolean {
    return event is ReceivedLoadBase
  }
}
