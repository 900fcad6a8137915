/*
 * Supplies an ITrackingService on demand by pulling an IServiceContext, an ISystemData, an IUser
 * and a Gson from their providers and handing them to UserModule.providesTrackingRetroService. The
 * constructor and create only store the module and the providers, so nothing is resolved until
 * get() runs. Each get() call resolves all four dependencies again and calls the module method
 * again. A null result from the module is turned into a NullPointerException and is never
 * returned.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.tracking.ITrackingService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesTrackingRetroServiceFactory implements Factory<ITrackingService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvidesTrackingRetroServiceFactory(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.systemDataProvider = systemDataProvider;
    this.userProvider = userProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ITrackingService get() {
    // Java evaluates arguments left to right, so the providers are queried in the order service
    // context, system data, user, Gson. If one of them throws, the later ones are not queried and
    // the module method is not called.
    return providesTrackingRetroService(module, serviceContextProvider.get(), systemDataProvider.get(), userProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesTrackingRetroServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider, Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesTrackingRetroServiceFactory(module, serviceContextProvider, systemDataProvider, userProvider, gsonProvider);
  }

  public static ITrackingService providesTrackingRetroService(UserModule instance,
      IServiceContext serviceContext, ISystemData systemData, IUser user, Gson gson) {
    return Preconditions.checkNotNull(instance.providesTrackingRetroService(serviceContext, systemData, user, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
