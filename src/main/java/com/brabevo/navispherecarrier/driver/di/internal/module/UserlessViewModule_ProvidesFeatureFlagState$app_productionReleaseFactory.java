/*
 * Supplies the IFeatureFlagState by passing an LDClientInterface client and a SharedPrefEditor to
 * UserlessViewModule.providesFeatureFlagState$app_productionRelease. The client is the type that
 * UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory returns, so the flag state
 * takes that factory's output type plus the shared-preference editor. Both providers stay unopened
 * until get() runs.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory implements Factory<IFeatureFlagState> {
  private final UserlessViewModule module;

  private final Provider<LDClientInterface> ldClientProvider;

  private final Provider<SharedPrefEditor> sharedPrefHelperProvider;

  public UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory(
      UserlessViewModule module, Provider<LDClientInterface> ldClientProvider,
      Provider<SharedPrefEditor> sharedPrefHelperProvider) {
    this.module = module;
    this.ldClientProvider = ldClientProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public IFeatureFlagState get() {
    // The client provider is queried before the editor provider. If fetching the client throws,
    // the editor is never requested and the module method is not called.
    return providesFeatureFlagState$app_productionRelease(module, ldClientProvider.get(), sharedPrefHelperProvider.get());
  }

  public static UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory create(
      UserlessViewModule module, Provider<LDClientInterface> ldClientProvider,
      Provider<SharedPrefEditor> sharedPrefHelperProvider) {
    return new UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory(module, ldClientProvider, sharedPrefHelperProvider);
  }

  public static IFeatureFlagState providesFeatureFlagState$app_productionRelease(
      UserlessViewModule instance, LDClientInterface ldClient, SharedPrefEditor sharedPrefHelper) {
    // Throws NullPointerException with the fixed message when the module returns null, and get()
    // shares this check.
    return Preconditions.checkNotNull(instance.providesFeatureFlagState$app_productionRelease(ldClient, sharedPrefHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
