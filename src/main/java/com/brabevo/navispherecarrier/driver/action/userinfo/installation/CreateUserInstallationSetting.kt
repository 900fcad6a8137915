/*
 * Records the creation of a user installation setting. As an InstallationSettingsAction it carries
 * the username and installation id, and construction writes one Datadog info line built from both
 * descriptive properties.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class CreateUserInstallationSetting(
    actionLocation: ActionLocation,
    username:String,
    installationId: Int,
    val setting: UserInstallationSetting
)
    : InstallationSettingsAction(actionLocation, username, installationId) {
    override val eventName: String
        get() = "CreateUserInstallationSetting"
    override val eventDescription: String
        get() = "Create a new user installation setting for: installation $installationId with ${setting.settingsType}"
    init {
        logDatadog()
    }
    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
