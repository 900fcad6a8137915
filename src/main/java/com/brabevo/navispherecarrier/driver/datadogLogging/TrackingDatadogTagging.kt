/*
 * Attaches the active shipment, installation and user IDs from DatadogUtils as attributes on the
 * shared Datadog logger, so entries logged afterwards carry them.
 */
package com.brabevo.navispherecarrier.driver.datadogLogging

import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.util.DatadogUtils

object TrackingDatadogTagging {
    fun datadogTaggingLoadTacking()
    {
        DatadogLogger.logger.addAttribute("ActiveShipmentId", DatadogUtils.activeShipmentId)
        DatadogLogger.logger.addAttribute("InstallationId", DatadogUtils.activeInstallationId)
        DatadogLogger.logger.addAttribute("UserId", DatadogUtils.currentUserId)

    }
}
