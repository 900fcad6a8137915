/*
 * Supplies a LocationActionCreator by handing a dispatcher of DriverEventBase events, an
 * IReactiveLocationService and an ILogger to ApplicationModule.providesLocationActionCreator. The
 * dispatcher provider's generic type fixes the event type to DriverEventBase, so a dispatcher
 * typed for another event class cannot be passed in. Each get() asks all three providers and the
 * module again, and rejects a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLocationActionCreatorFactory implements Factory<LocationActionCreator> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<IReactiveLocationService> reactiveLocationServiceProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Kept as given, so nulls only fail later in get().
   */
  public ApplicationModule_ProvidesLocationActionCreatorFactory(ApplicationModule module, Provider<IDispatcher<DriverEventBase>> dispatcherProvider, Provider<IReactiveLocationService> reactiveLocationServiceProvider, Provider<ILogger> loggerProvider) {  
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.reactiveLocationServiceProvider = reactiveLocationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Order is dispatcher, location service, logger. If one provider throws, the later ones are not
   * read and no creator is built.
   */
  @Override
  public LocationActionCreator get() {    return providesLocationActionCreator(
        module, dispatcherProvider.get(), reactiveLocationServiceProvider.get(), loggerProvider.get());  }

  /**
   * Static counterpart to the constructor, with the same parameter order.
   */
  public static ApplicationModule_ProvidesLocationActionCreatorFactory create(ApplicationModule module, Provider<IDispatcher<DriverEventBase>> dispatcherProvider, Provider<IReactiveLocationService> reactiveLocationServiceProvider, Provider<ILogger> loggerProvider) {  
    return new ApplicationModule_ProvidesLocationActionCreatorFactory(module, dispatcherProvider, reactiveLocationServiceProvider, loggerProvider);
  }

  /**
   * For callers with the three values at hand. A null creator throws NullPointerException with the
   * message below.
   */
  public static LocationActionCreator providesLocationActionCreator(ApplicationModule module, IDispatcher<DriverEventBase> dispatcher, IReactiveLocationService service, ILogger logger) {  
    return Preconditions.checkNotNull(module.providesLocationActionCreator(dispatcher, service, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
