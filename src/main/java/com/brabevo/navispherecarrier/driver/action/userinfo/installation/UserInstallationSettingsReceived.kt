package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.domain.device.UserInstallationSetting
import com.brabevo.navispherecarrier.domain.device.UserInstallationSettingsType
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

/**
 * There is no init block, so unlike UpdateUserInstallationSetting this class does not log from its
 * constructor.
 */
class UserInstallationSettingsReceived(actionLocation: ActionLocation, username: String, installationId: Int, val settingsType: UserInstallationSettingsType? = null, val settings : Array<UserInstallationSetting> ) : InstallationSettingsAction(actionLocation, username, installationId) {
    override fun getEventName(): String {
        return UserInstallationSettingsReceived::class.java.simpleName
    }

    override fun getEventDescription(): String {
        // A null settingsType reads as "Unknown".
        return "User installation settings received for: ${settingsType?.value ?: "Unknown"}"
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${getEventName()} ${getEventDescription()}")
    }

    fun getLocationSetting() : UserInstallationSetting? {
        // Returns the first matching entry and ignores later entries of the same type. Returns
        // null when the array is empty or has no match.
        return settings.firstOrNull { it.settingsType == UserInstallationSettingsType.LOCATION }
    }

    fun getNotificationSetting() : UserInstallationSetting? {
        return settings.firstOrNull { it.settingsType == UserInstallationSettingsType.NOTIFICATION }
    }
}
