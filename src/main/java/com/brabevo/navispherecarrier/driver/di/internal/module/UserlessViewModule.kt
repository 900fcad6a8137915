/*
 * Supplies view-scoped Dagger bindings for use without a signed-in user: an asset service, a
 * LaunchDarkly client identified as an anonymous user, and a feature-flag state wrapping that
 * client. Dagger passes the client from providesLdClient into providesFeatureFlagState.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module

import android.content.Context

import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.di.internal.scope.ViewScope
import com.brabevo.navispherecarrier.driver.util.AssetService
import com.brabevo.navispherecarrier.featureFlag.FeatureFlagState
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDClientInterface
import com.launchdarkly.sdk.android.LDConfig

import dagger.Module
import dagger.Provides

@Module
class UserlessViewModule {

    @ViewScope
    @Provides
    fun providesAssetService(context: Context, logger: ILogger) =
        AssetService(context, logger)

    @ViewScope
    @Provides
    internal fun providesLdClient(application: NavDriverApp, configStore: IConfigStore): LDClientInterface {
        // If the app config or its settings is missing, the key passed to the builder is null.
        val config = LDConfig.Builder().mobileKey(configStore.getAppConfig()?.settings?.launchDarklyKey).build()
        val anonymousUser = LDUser.Builder("").build()
        // The last argument is the SDK's start wait in seconds; identify and flush run on the
        // client before it is returned.
        return LDClient.init(application, config, anonymousUser, 5).also {
            it.identify(anonymousUser)
            it.flush()
        }
    }

    @ViewScope
    @Provides
    internal fun providesFeatureFlagState(ldClient: LDClientInterface, sharedPrefHelper: SharedPrefEditor) : IFeatureFlagState {
        return FeatureFlagState(ldClient, sharedPrefHelper)
    }
}
