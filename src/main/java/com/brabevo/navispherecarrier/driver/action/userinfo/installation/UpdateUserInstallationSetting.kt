/*
 * Action recorded when an existing per-installation setting is updated. It extends the shared
 * installation-settings action with the setting being written, and writes one Datadog info line
 * when it is built.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class UpdateUserInstallationSetting(actionLocation: ActionLocation, username: String, installationId: Int,  val setting : UserInstallationSetting) : InstallationSettingsAction(actionLocation, username, installationId) {
    init {
        logDatadog()
    }

    override val eventName: String get() {
        return UpdateUserInstallationSetting::class.java.simpleName
    }

    override val eventDescription: String get() {
        // installationId here resolves to the inherited member, because a plain constructor
        // parameter is not visible inside a getter.
        return "Update existing user installation setting ${setting.id} for installation ${installationId}"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }
}
