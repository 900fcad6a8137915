/*
 * Builds a UserActionCreator from an IDispatcher<DriverEventBase>, an IUserService and a Device by
 * delegating to UserModule.providesUserActionCreator. The providers are held unopened until get(),
 * which fetches one instance from each and passes them on in that order. Every get() call
 * therefore goes back to the module and to all three providers.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.services.user.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserActionCreatorFactory implements Factory<UserActionCreator> {
  private final UserModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<Device> deviceProvider;

  public UserModule_ProvidesUserActionCreatorFactory(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IUserService> userServiceProvider, Provider<Device> deviceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.userServiceProvider = userServiceProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public UserActionCreator get() {
    return providesUserActionCreator(module, dispatcherProvider.get(), userServiceProvider.get(), deviceProvider.get());
  }

  public static UserModule_ProvidesUserActionCreatorFactory create(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IUserService> userServiceProvider, Provider<Device> deviceProvider) {
    return new UserModule_ProvidesUserActionCreatorFactory(module, dispatcherProvider, userServiceProvider, deviceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the provider fields. get() routes
   * through here too, so both paths share the null check, which throws NullPointerException with
   * the fixed message when the module returns null.
   */
  public static UserActionCreator providesUserActionCreator(UserModule instance,
      IDispatcher<DriverEventBase> dispatcher, IUserService userService, Device device) {
    return Preconditions.checkNotNull(instance.providesUserActionCreator(dispatcher, userService, device), "Cannot return null from a non-@Nullable @Provides method");
  }
}
