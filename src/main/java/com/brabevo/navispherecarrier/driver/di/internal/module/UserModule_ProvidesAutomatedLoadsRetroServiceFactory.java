/*
 * Supplies an IAutomatedMyLoadsService through UserModule.providesAutomatedLoadsRetroService.
 * Alongside the module it keeps providers for the service context, system data, the IUser and
 * Gson. get() resolves them and passes them with the module to the static method, which calls the
 * module and rejects a null service. Unlike the check-call factories, it takes an IUser but no
 * IRequestSender.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.myloads.IAutomatedMyLoadsService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesAutomatedLoadsRetroServiceFactory implements Factory<IAutomatedMyLoadsService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<ISystemData> systemDataProvider;

  /**
   * Resolved on every get(), so each service built receives whatever user this provider yields at
   * that moment.
   */
  private final Provider<IUser> userProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvidesAutomatedLoadsRetroServiceFactory(
      UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.systemDataProvider = systemDataProvider;
    this.userProvider = userProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are resolved left to right before the module is called; an exception from one of
   * them stops the call there.
   */
  @Override
  public IAutomatedMyLoadsService get() {
    return providesAutomatedLoadsRetroService(module, serviceContextProvider.get(), systemDataProvider.get(), userProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesAutomatedLoadsRetroServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider,
      Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesAutomatedLoadsRetroServiceFactory(module, serviceContextProvider, systemDataProvider, userProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static IAutomatedMyLoadsService providesAutomatedLoadsRetroService(UserModule instance,
      IServiceContext serviceContext, ISystemData systemData, IUser user, Gson gson) {
    return Preconditions.checkNotNull(instance.providesAutomatedLoadsRetroService(serviceContext, systemData, user, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
