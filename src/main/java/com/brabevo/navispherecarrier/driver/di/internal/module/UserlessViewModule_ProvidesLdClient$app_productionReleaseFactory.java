/*
 * Builds the LDClientInterface client from the NavDriverApp application and an IConfigStore by
 * calling UserlessViewModule.providesLdClient$app_productionRelease. Unlike the ViewModule
 * counterpart, this factory passes no IUser to the module, only the application and the config
 * store.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory implements Factory<LDClientInterface> {
  private final UserlessViewModule module;

  private final Provider<NavDriverApp> applicationProvider;

  private final Provider<IConfigStore> configStoreProvider;

  public UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory(
      UserlessViewModule module, Provider<NavDriverApp> applicationProvider,
      Provider<IConfigStore> configStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public LDClientInterface get() {
    // The application is fetched first, then the config store. Each get() call fetches both again
    // and calls the module again, so this class holds no client of its own between calls.
    return providesLdClient$app_productionRelease(module, applicationProvider.get(), configStoreProvider.get());
  }

  public static UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory create(
      UserlessViewModule module, Provider<NavDriverApp> applicationProvider,
      Provider<IConfigStore> configStoreProvider) {
    return new UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory(module, applicationProvider, configStoreProvider);
  }

  public static LDClientInterface providesLdClient$app_productionRelease(UserlessViewModule instance,
      NavDriverApp application, IConfigStore configStore) {
    // A null client from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesLdClient$app_productionRelease(application, configStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
