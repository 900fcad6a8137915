/*
 * Supplies an IReactiveLocationService built by ApplicationModule from an ILogger. get() resolves
 * the logger provider at call time. The static providesReactiveLocationService then calls the
 * module and throws NullPointerException on a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesReactiveLocationServiceFactory implements Factory<IReactiveLocationService> {
  private final ApplicationModule module;

  /**
   * Resolved inside get(), not in the constructor, so creating the factory does not build a
   * logger.
   */
  private final Provider<ILogger> loggerProvider;

  public ApplicationModule_ProvidesReactiveLocationServiceFactory(ApplicationModule module,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IReactiveLocationService get() {
    return providesReactiveLocationService(module, loggerProvider.get());
  }

  public static ApplicationModule_ProvidesReactiveLocationServiceFactory create(
      ApplicationModule module, Provider<ILogger> loggerProvider) {
    return new ApplicationModule_ProvidesReactiveLocationServiceFactory(module, loggerProvider);
  }

  public static IReactiveLocationService providesReactiveLocationService(ApplicationModule instance,
      ILogger logger) {
    // Callers holding an ILogger can use this directly and still get the same non-null guarantee.
    return Preconditions.checkNotNull(instance.providesReactiveLocationService(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
