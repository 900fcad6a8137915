/*
 * Builds a SystemActionCreator from a driver event dispatcher and a config service, passing both
 * to ApplicationModule.providesSystemActionCreator. They are resolved from their providers only
 * when get runs. The static create method and the constructor do the same thing: they store the
 * module and the two providers.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.services.config.IConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSystemActionCreatorFactory implements Factory<SystemActionCreator> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<IConfigService> configServiceProvider;

  public ApplicationModule_ProvidesSystemActionCreatorFactory(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IConfigService> configServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public SystemActionCreator get() {
    // The dispatcher is resolved before the config service, and a failure in either stops the
    // build before the module is called.
    return providesSystemActionCreator(module, dispatcherProvider.get(), configServiceProvider.get());
  }

  public static ApplicationModule_ProvidesSystemActionCreatorFactory create(
      ApplicationModule module, Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IConfigService> configServiceProvider) {
    return new ApplicationModule_ProvidesSystemActionCreatorFactory(module, dispatcherProvider, configServiceProvider);
  }

  public static SystemActionCreator providesSystemActionCreator(ApplicationModule instance,
      IDispatcher<DriverEventBase> dispatcher, IConfigService configService) {
    // The module's result is checked for null, and a NullPointerException with this message is
    // thrown in place of a null value.
    return Preconditions.checkNotNull(instance.providesSystemActionCreator(dispatcher, configService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
