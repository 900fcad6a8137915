package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats

/**
 * Used to filter out [DriverEventBase] instances of type [ReceiveDiagnosticStats]
 */
internal object ReceiveDiagnosticStatsFilter : (DriverEventBase) -> Boolean {
  /**
   * True only for ReceiveDiagnosticStats or a subtype of it; every other event gives false.
   */
  override fun invoke(event: DriverEventBase): Boolean {
    return event is ReceiveDiagnosticStats
  }
}
