/*
 * Supplies an IConfigStore built by the module's providesConfigStore from a SystemStore, a
 * SystemActionCreator and an IConfigService. The providers stay unresolved until get(). get() then
 * resolves all three and forwards them through the static proxy, which rejects a null store.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.services.config.IConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConfigStoreFactory
    implements Factory<IConfigStore> {
  private final ApplicationModule module;

  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<IConfigService> configServiceProvider;

  /**
   * The constructor only stores the providers; no dependency is created until get().
   */
  public ApplicationModule_ProvidesConfigStoreFactory(
      ApplicationModule module,
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<IConfigService> configServiceProvider) {
    this.module = module;
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public IConfigStore get() {
    // Resolution order is systemStore, systemActionCreator, configService. Each get() resolves
    // them and calls the module again, so nothing here shares one store across calls.
    return providesConfigStore(
        module,
        systemStoreProvider.get(),
        systemActionCreatorProvider.get(),
        configServiceProvider.get());
  }

  public static ApplicationModule_ProvidesConfigStoreFactory create(
      ApplicationModule module,
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<IConfigService> configServiceProvider) {
    return new ApplicationModule_ProvidesConfigStoreFactory(
        module, systemStoreProvider, systemActionCreatorProvider, configServiceProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesConfigStore(SystemStore, SystemActionCreator,
   * IConfigService)}.
   */
  public static IConfigStore providesConfigStore(
      ApplicationModule instance,
      SystemStore systemStore,
      SystemActionCreator systemActionCreator,
      IConfigService configService) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesConfigStore(systemStore, systemActionCreator, configService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
