/*
 * A stateless singleton usable wherever a (TrackingError) -> Unit callback is expected; calling it
 * has no effect.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.tracking.TrackingError

internal object IgnoreTrackingError : (TrackingError) -> Unit {
  override fun invoke(error: TrackingError) {
    // Ignore information about this error.
  }
}
