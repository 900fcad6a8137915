/*
 * Resolves boolean feature flags from either the LaunchDarkly client or values kept in shared
 * preferences by the debug drawer. The stored override switch decides which source
 * shouldShowFeature reads, but only when BuildUtil reports environment 1 or 2. In every other
 * environment the server value is used. setFeatureFlagValue and setOverrideServer write to the
 * same preferences that the getters read.
 */
package com.brabevo.navispherecarrier.featureFlag

import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.navispherecarrier.driver.featureFlag.FeatureFlag
import com.brabevo.navispherecarrier.driver.util.BuildUtil
import com.launchdarkly.sdk.android.LDClientInterface

class FeatureFlagState(val ldClient: LDClientInterface,
                       val sharedPrefHelper: SharedPrefEditor): IFeatureFlagState {

    override fun isOverrideServer(): Boolean {
        return sharedPrefHelper.getPreferenceBoolean(IS_OVERRIDE_SERVER_KEY)
    }

    override fun setOverrideServer(value: Boolean) {
        sharedPrefHelper.setPreferenceBoolean(IS_OVERRIDE_SERVER_KEY, value)
    }

    override fun shouldShowFeature(featureFlag: FeatureFlag): Boolean {
        // Environments 1 and 2 may take flag values from the debug drawer instead of the server
        if ((BuildUtil.getEnvironment() == 1 ||
                BuildUtil.getEnvironment() == 2) && isOverrideServer()
        ) {
            return getFeatureFlagFromDebugDrawer(featureFlag)
        }
        // LaunchDarkly returns the default false when it cannot evaluate the flag key.
        return ldClient.boolVariation(featureFlag.key, false)
    }

    override fun getFeatureFlagFromDebugDrawer(featureFlag: FeatureFlag): Boolean {
        // Each flag is stored under its own key, next to IS_OVERRIDE_SERVER_KEY in the same
        // preferences store.
        return sharedPrefHelper.getPreferenceBoolean(featureFlag.key)
    }

    override fun setFeatureFlagValue(featureFlag: FeatureFlag, value: Boolean) {
        sharedPrefHelper.setPreferenceBoolean(featureFlag.key, value)
    }

    companion object {
        const val IS_OVERRIDE_SERVER_KEY = "isOverrideServer"
    }
}
