/*
 * Stores and reads the theme choice as the string form of a LightDarkEnum under a single
 * shared-preferences key, and reports whether a Resources configuration is currently in light
 * mode. DisplayActivity writes through the persist overloads and reads through isMatchSystem and
 * isLightTheme.
 */
package com.brabevo.navispherecarrier.driver.view.settings

import android.content.res.Configuration
import android.content.res.Resources

import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.enums.LightDarkEnum

class LightDark {
    companion object {
        private const val LIGHT_DARK_KEY = "settings_light_dark"

        fun recall(): LightDarkEnum {
            val horNavPref = getSharedPref().getPreferenceString(LIGHT_DARK_KEY)

            // Any stored value other than Match or Light, including whatever is returned when
            // nothing was saved, is read back as Dark.
            return when (horNavPref) {
                LightDarkEnum.Match.toString() -> LightDarkEnum.Match
                LightDarkEnum.Light.toString() -> LightDarkEnum.Light
                else -> LightDarkEnum.Dark
            }
        }

        fun persist(
            isMatch: Boolean,
            isLight: Boolean
        ) {
            // Match takes priority over isLight, so (true, false) still saves Match.
            when {
                isMatch -> persist(LightDarkEnum.Match)

                !isMatch && isLight -> persist(LightDarkEnum.Light)

                else -> persist(LightDarkEnum.Dark)
            }
        }

        fun persist(mode: LightDarkEnum) {
            getSharedPref().setPreferenceString(LIGHT_DARK_KEY, mode.toString())
        }

        private fun getSharedPref(): SharedPrefEditor {
            // Builds a new editor on each call from the application context.
            return SharedPrefEditor(NavDriverApp.context)
        }

        fun isLightTheme(resources: Resources): Boolean {
            // Keeps only the night bits of uiMode, so UI_MODE_NIGHT_UNDEFINED counts as not light.
            val mask = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return mask == Configuration.UI_MODE_NIGHT_NO
        }

        fun isMatchSystem(): Boolean {
            return recall() == LightDarkEnum.Match
        }
    }
}
