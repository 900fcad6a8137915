/*
 * Contract for reading and writing feature flag values, with a switch that lets locally stored
 * values replace server values.
 */
package com.brabevo.navispherecarrier.featureFlag

import com.brabevo.navispherecarrier.driver.featureFlag.FeatureFlag

interface IFeatureFlagState {
    fun isOverrideServer(): Boolean

    fun setOverrideServer(value: Boolean)

    fun shouldShowFeature(featureFlag: FeatureFlag): Boolean

    fun getFeatureFlagFromDebugDrawer(featureFlag: FeatureFlag): Boolean

    fun setFeatureFlagValue(featureFlag: FeatureFlag, value: Boolean)
}
