/*
 * Sealed, so every tracking event subclass lives in this package and module.
 */
package com.brabevo.navispherecarrier.driver.action

sealed class TrackingObjectEvent(
    location: ActionLocation,
) : DriverEventBase(location)
