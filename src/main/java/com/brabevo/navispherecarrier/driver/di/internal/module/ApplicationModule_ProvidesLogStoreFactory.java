/*
 * Produces a LogStore on demand: get() resolves the dispatcher and logger providers, passes them
 * to ApplicationModule.providesLogStore, and fails with NullPointerException if the module returns
 * null. Each call repeats that sequence, since this factory stores no result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLogStoreFactory implements Factory<LogStore> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  /**
   * Kept as a Provider and resolved only inside get(), after the dispatcher provider.
   */
  private final Provider<ILogger> loggerProvider;

  public ApplicationModule_ProvidesLogStoreFactory(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LogStore get() {
    return providesLogStore(module, dispatcherProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvidesLogStoreFactory create(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    return new ApplicationModule_ProvidesLogStoreFactory(module, dispatcherProvider, loggerProvider);
  }

  public static LogStore providesLogStore(ApplicationModule instance,
      IDispatcher<DriverEventBase> dispatcher, ILogger logger) {
    // The message is the only diagnostic when the module breaks its non-null contract; the
    // exception propagates straight out of get().
    return Preconditions.checkNotNull(instance.providesLogStore(dispatcher, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
