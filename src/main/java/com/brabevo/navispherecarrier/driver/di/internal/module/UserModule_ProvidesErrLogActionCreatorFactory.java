/*
 * Supplies an ErrLogActionCreator by passing the work to UserModule.providesErrLogActionCreator.
 * get() resolves the dispatcher, the tracking service, the logger and the UserInfoStore, in that
 * order. It passes them to the static providesErrLogActionCreator, which invokes the module and
 * throws a NullPointerException on a null result. The constructor and create take the same five
 * arguments and only store them.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.services.tracking.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesErrLogActionCreatorFactory implements Factory<ErrLogActionCreator> {
  private final UserModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  /**
   * This provider yields an ITrackingService. The static method receives it as the parameter
   * retroService, so the same object goes by different names along this path.
   */
  private final Provider<ITrackingService> trackingRetroServiceProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  public UserModule_ProvidesErrLogActionCreatorFactory(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<ITrackingService> trackingRetroServiceProvider, Provider<ILogger> loggerProvider,
      Provider<UserInfoStore> userInfoStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingRetroServiceProvider = trackingRetroServiceProvider;
    this.loggerProvider = loggerProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
  }

  @Override
  public ErrLogActionCreator get() {
    // The four providers are resolved again on every call. A provider that builds new objects
    // therefore gives each action creator its own dependencies.
    return providesErrLogActionCreator(module, dispatcherProvider.get(), trackingRetroServiceProvider.get(), loggerProvider.get(), userInfoStoreProvider.get());
  }

  public static UserModule_ProvidesErrLogActionCreatorFactory create(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<ITrackingService> trackingRetroServiceProvider, Provider<ILogger> loggerProvider,
      Provider<UserInfoStore> userInfoStoreProvider) {
    return new UserModule_ProvidesErrLogActionCreatorFactory(module, dispatcherProvider, trackingRetroServiceProvider, loggerProvider, userInfoStoreProvider);
  }

  public static ErrLogActionCreator providesErrLogActionCreator(UserModule instance,
      IDispatcher<DriverEventBase> dispatcher, ITrackingService retroService, ILogger logger,
      UserInfoStore userInfoStore) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesErrLogActionCreator(dispatcher, retroService, logger, userInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
