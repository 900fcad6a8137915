/*
 * Attribute keys used on the shared Datadog logger to carry session context.
 */
package com.brabevo.navispherecarrier.driver.util

object DatadogConstants {
    const val TCode = "TCode"
    const val USER_ID = "UserId"
    const val ACTIVE_SHIPMENT_ID = "ActiveShipmentId"
    const val INSTALLATION_ID = "InstallationId"
}
