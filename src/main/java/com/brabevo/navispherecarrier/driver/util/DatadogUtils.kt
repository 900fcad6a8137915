/*
 * Keeps the current shipment, installation and user ids in process-wide state and removes the
 * matching attributes from the shared Datadog logger when they are cleared.
 */
package com.brabevo.navispherecarrier.driver.util

import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

object DatadogUtils {
    var activeShipmentId: String? = ""
    var activeInstallationId: String? = ""
    var currentUserId: String? = ""

    fun clearActiveShipmentDetails() {
        activeShipmentId = ""
        activeInstallationId = ""
        currentUserId = ""
        DatadogLogger.logger.removeAttribute(DatadogConstants.ACTIVE_SHIPMENT_ID)
        DatadogLogger.logger.removeAttribute(DatadogConstants.INSTALLATION_ID)
    }

    /**
     * Removes only the logger attribute and leaves currentUserId unchanged.
     */
    fun clearUser() {
        DatadogLogger.logger.removeAttribute(DatadogConstants.USER_ID)
    }
}
