/*
 * Pairs an installation with one setting type and value, as Gson reads and writes them under the
 * annotated names. Instances cannot change. To change one, the nested Builder copies a stored
 * setting with fromExisting, chained calls replace fields, and build makes a new instance that
 * keeps the copied id.
 */
package com.brabevo.navispherecarrier.domain.device

import com.google.gson.annotations.SerializedName

/**
 * One setting of an installation (e.g. location ENABLED). [id] is null until the server has
 * stored the setting.
 */
class UserInstallationSetting(
    @SerializedName("id") val id: Int?,
    @SerializedName("installationId") val installationId: Int,
    @SerializedName("settingsType") val settingsType: UserInstallationSettingsType?,
    @SerializedName("settingValue") private val settingValue: UserInstallationSettingsValue?
) {

    /**
     * settingValue is a private val, so this function is its only public read.
     */
    fun getSettingValue(): UserInstallationSettingsValue? = settingValue

    companion object {

        /**
         * Builds a setting; [fromExisting] copies every field of a stored one, so only the
         * fields set afterwards change.
         */
        class Builder {
            private var id: Int? = null
            private var installationId: Int = 0
            private var settingsType: UserInstallationSettingsType? = null
            private var settingValue: UserInstallationSettingsValue? = null

            fun fromExisting(setting: UserInstallationSetting): Builder {
                id = setting.id
                installationId = setting.installationId
                settingsType = setting.settingsType
                settingValue = setting.getSettingValue()
                return this
            }

            fun installationId(installationId: Int): Builder {
                this.installationId = installationId
                return this
            }

            fun settingsType(settingsType: UserInstallationSettingsType): Builder {
                this.settingsType = settingsType
                return this
            }

            fun settingValue(settingValue: UserInstallationSettingsValue): Builder {
                this.settingValue = settingValue
                return this
            }

            /**
             * For example, fromExisting on a setting with id 5, LOCATION and ENABLED, followed by
             * settingValue(DISABLED), builds id 5, LOCATION, DISABLED. Without fromExisting the id
             * stays null and installationId stays 0.
             */
            fun build(): UserInstallationSetting =
                UserInstallationSetting(id, installationId, settingsType, settingValue)
        }
    }
}
