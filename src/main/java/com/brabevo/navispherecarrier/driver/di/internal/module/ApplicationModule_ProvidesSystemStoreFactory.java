/*
 * Assembles the SystemStore from four inputs, the driver event dispatcher, a SystemActionCreator,
 * the ISystemData object and a logger, and passes them all to
 * ApplicationModule.providesSystemStore. The store therefore sits downstream of the
 * SystemActionCreator and ISystemData bindings, and both must resolve before it can be built. The
 * class itself only forwards what its providers return.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSystemStoreFactory implements Factory<SystemStore> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<ILogger> loggerProvider;

  public ApplicationModule_ProvidesSystemStoreFactory(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<ISystemData> systemDataProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.systemDataProvider = systemDataProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SystemStore get() {
    // The providers are resolved in the order dispatcher, action creator, system data, logger. A
    // provider that throws stops the chain, and no store is created.
    return providesSystemStore(module, dispatcherProvider.get(), systemActionCreatorProvider.get(), systemDataProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvidesSystemStoreFactory create(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<ISystemData> systemDataProvider, Provider<ILogger> loggerProvider) {
    return new ApplicationModule_ProvidesSystemStoreFactory(module, dispatcherProvider, systemActionCreatorProvider, systemDataProvider, loggerProvider);
  }

  /**
   * The second parameter is named appStateActionCreator here, but it receives the
   * SystemActionCreator that get takes from its provider.
   */
  public static SystemStore providesSystemStore(ApplicationModule instance,
      IDispatcher<DriverEventBase> dispatcher, SystemActionCreator appStateActionCreator,
      ISystemData systemData, ILogger logger) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSystemStore(dispatcher, appStateActionCreator, systemData, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
