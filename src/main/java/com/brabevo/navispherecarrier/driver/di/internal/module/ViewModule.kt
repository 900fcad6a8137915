/*
 * Supplies the same three view-scoped bindings as the userless module, but the LaunchDarkly client
 * is identified as the injected IUser. Both modules bind LDClientInterface and IFeatureFlagState,
 * so a single component that included both would get duplicate bindings.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module

import android.content.Context

import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore
import com.brabevo.navispherecarrier.domain.account.user.IUser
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
class ViewModule {

    @ViewScope
    @Provides
    fun providesAssetService(context: Context, logger: ILogger) =
        AssetService(context, logger)

    @ViewScope
    @Provides
    internal fun providesLdClient(application: NavDriverApp, configStore: IConfigStore, user: IUser): LDClientInterface {
        val config = LDConfig.Builder().mobileKey(configStore.getAppConfig()?.settings?.launchDarklyKey).build()
        // The user name becomes the LaunchDarkly user key, and the carrier code is attached as the
        // custom attribute carrierCode so flags can be evaluated per carrier.
        val ldUser = LDUser.Builder(user.userName).custom("carrierCode", user.carrierCode).build()
        // Waits up to 5 seconds for start-up, then identifies with the same user and flushes
        // queued events before Dagger hands the client out.
        return LDClient.init(application, config, ldUser, 5).also {
            it.identify(ldUser)
            it.flush()
        }
    }

    @ViewScope
    @Provides
    internal fun providesFeatureFlagState(ldClient: LDClientInterface, sharedPrefHelper: SharedPrefEditor) : IFeatureFlagState {
        return FeatureFlagState(ldClient, sharedPrefHelper)
    }
}
