/*
 * Supplies IFeatureFlagState for ViewModule from an LDClientInterface client and a
 * SharedPrefEditor by calling ViewModule.providesFeatureFlagState$app_productionRelease. It
 * mirrors the UserlessViewModule factory of the same name. The client type is what
 * ViewModule_ProvidesLdClient$app_productionReleaseFactory returns, and that factory, unlike its
 * UserlessViewModule counterpart, also takes an IUser.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory implements Factory<IFeatureFlagState> {
  private final ViewModule module;

  private final Provider<LDClientInterface> ldClientProvider;

  private final Provider<SharedPrefEditor> sharedPrefHelperProvider;

  public ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory(ViewModule module,
      Provider<LDClientInterface> ldClientProvider,
      Provider<SharedPrefEditor> sharedPrefHelperProvider) {
    this.module = module;
    this.ldClientProvider = ldClientProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public IFeatureFlagState get() {
    // The client is fetched before the editor, so a throw while fetching the client skips the
    // editor and the module call.
    return providesFeatureFlagState$app_productionRelease(module, ldClientProvider.get(), sharedPrefHelperProvider.get());
  }

  public static ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory create(
      ViewModule module, Provider<LDClientInterface> ldClientProvider,
      Provider<SharedPrefEditor> sharedPrefHelperProvider) {
    return new ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory(module, ldClientProvider, sharedPrefHelperProvider);
  }

  public static IFeatureFlagState providesFeatureFlagState$app_productionRelease(ViewModule instance,
      LDClientInterface ldClient, SharedPrefEditor sharedPrefHelper) {
    // A static entry point, so a caller holding both values can build the flag state directly. On
    // either path a null result throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesFeatureFlagState$app_productionRelease(ldClient, sharedPrefHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
