/*
 * Creates the LDClientInterface client for ViewModule from the NavDriverApp application, an
 * IConfigStore and an IUser by calling ViewModule.providesLdClient$app_productionRelease. The
 * IUser input sets it apart from the UserlessViewModule factory, which passes only the application
 * and the config store. The three providers are stored unopened and queried only in get().
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidesLdClient$app_productionReleaseFactory implements Factory<LDClientInterface> {
  private final ViewModule module;

  private final Provider<NavDriverApp> applicationProvider;

  private final Provider<IConfigStore> configStoreProvider;

  private final Provider<IUser> userProvider;

  public ViewModule_ProvidesLdClient$app_productionReleaseFactory(ViewModule module,
      Provider<NavDriverApp> applicationProvider, Provider<IConfigStore> configStoreProvider,
      Provider<IUser> userProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configStoreProvider = configStoreProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LDClientInterface get() {
    // The providers are queried once each per call, in the order application, config store, user.
    // If the user provider throws, the application and config store have already been fetched, but
    // the module is never called.
    return providesLdClient$app_productionRelease(module, applicationProvider.get(), configStoreProvider.get(), userProvider.get());
  }

  public static ViewModule_ProvidesLdClient$app_productionReleaseFactory create(ViewModule module,
      Provider<NavDriverApp> applicationProvider, Provider<IConfigStore> configStoreProvider,
      Provider<IUser> userProvider) {
    return new ViewModule_ProvidesLdClient$app_productionReleaseFactory(module, applicationProvider, configStoreProvider, userProvider);
  }

  public static LDClientInterface providesLdClient$app_productionRelease(ViewModule instance,
      NavDriverApp application, IConfigStore configStore, IUser user) {
    return Preconditions.checkNotNull(instance.providesLdClient$app_productionRelease(application, configStore, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
