/*
 * Builds an AnalyticsStore for Dagger from three dependencies: a dispatcher, a SystemActionCreator
 * and an ILogger. Each is held as a Provider and resolved only when get() runs. get() passes them
 * by position to the module's providesAnalyticsStore through the static proxy, which also throws
 * if the module returns null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAnalyticsStoreFactory
    implements Factory<AnalyticsStore> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<ILogger> loggerProvider;

  public ApplicationModule_ProvidesAnalyticsStoreFactory(
      ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsStore get() {
    // The three providers are called in parameter order, dispatcher first, so if one of them fails
    // while building its object, the later ones are never asked and the module method is not
    // reached.
    return providesAnalyticsStore(
        module,
        dispatcherProvider.get(),
        systemActionCreatorProvider.get(),
        loggerProvider.get());
  }

  /**
   * Does the same as the constructor, with the arguments in the same order.
   */
  public static ApplicationModule_ProvidesAnalyticsStoreFactory create(
      ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<ILogger> loggerProvider) {
    return new ApplicationModule_ProvidesAnalyticsStoreFactory(
        module, dispatcherProvider, systemActionCreatorProvider, loggerProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesAnalyticsStore(IDispatcher, SystemActionCreator,
   * ILogger)}.
   */
  public static AnalyticsStore providesAnalyticsStore(
      ApplicationModule instance,
      IDispatcher<DriverEventBase> dispatcher,
      SystemActionCreator systemActionCreator,
      ILogger logger) {
    // The static form lets callers that already hold the instances build a store without any
    // Provider, and the null check applies there too.
    return Preconditions.checkNotNull(
        instance.providesAnalyticsStore(dispatcher, systemActionCreator, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
