/*
 * Action carrying the settings array received for one installation, plus an optional type naming
 * which settings were fetched. Its two lookups pick the location entry and the notification entry
 * out of that array. Its initializer does not log anything.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class UserInstallationSettingsReceived(actionLocation: ActionLocation, username: String, installationId: Int, val settingsType: UserInstallationSettingsType? = null, val settings : Array<UserInstallationSetting> ) : InstallationSettingsAction(actionLocation, username, installationId) {
    override val eventName: String get() {
        return UserInstallationSettingsReceived::class.java.simpleName
    }

    override val eventDescription: String get() {
        // A null settingsType appears as "Unknown" in the description.
        return "User installation settings received for: ${settingsType?.value ?: "Unknown"}"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    /**
     * Returns the first entry whose type is LOCATION, so any later duplicate in the array is
     * ignored. An empty array, or one with no match, gives null.
     */
    fun getLocationSetting() : UserInstallationSetting? {
        return settings.firstOrNull { it.settingsType == UserInstallationSettingsType.LOCATION }
    }

    fun getNotificationSetting() : UserInstallationSetting? {
        return settings.firstOrNull { it.settingsType == UserInstallationSettingsType.NOTIFICATION }
    }
}
