/*
 * Records a validation of user installation settings, optionally for one settings type, and writes
 * one Datadog info line on construction.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class GetUserInstallationSetting @JvmOverloads constructor(
    actionLocation: ActionLocation,
    username:String,
    installationId: Int,
    val settingsType : UserInstallationSettingsType? = null
)
    : InstallationSettingsAction(actionLocation, username, installationId) {
    override val eventName: String
        get() = "GetUserInstallationSetting"
    override val eventDescription: String
        get() = "Validating user installation settings for: ${settingsType?.toString() ?: "Unknown"}"
    init {
        logDatadog()
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
