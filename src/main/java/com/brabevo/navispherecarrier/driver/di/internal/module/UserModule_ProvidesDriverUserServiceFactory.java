/*
 * Supplies an IUserService by passing the work to UserModule.providesDriverUserService. Each get()
 * resolves the service context, the system data, Gson and the current IUser, in that order. Here
 * Gson comes before the user, the reverse of the document-upload and legal service factories. The
 * static providesDriverUserService calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDriverUserServiceFactory implements Factory<IUserService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<ISystemData> systemStateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IUser> userProvider;

  public UserModule_ProvidesDriverUserServiceFactory(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemStateProvider,
      Provider<Gson> gsonProvider, Provider<IUser> userProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.systemStateProvider = systemStateProvider;
    this.gsonProvider = gsonProvider;
    this.userProvider = userProvider;
  }

  @Override
  public IUserService get() {
    // Every call reaches the module again. Whether the same service object comes back depends on
    // the module method and on the providers passed in.
    return providesDriverUserService(module, serviceContextProvider.get(), systemStateProvider.get(), gsonProvider.get(), userProvider.get());
  }

  public static UserModule_ProvidesDriverUserServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemStateProvider,
      Provider<Gson> gsonProvider, Provider<IUser> userProvider) {
    return new UserModule_ProvidesDriverUserServiceFactory(module, serviceContextProvider, systemStateProvider, gsonProvider, userProvider);
  }

  public static IUserService providesDriverUserService(UserModule instance,
      IServiceContext serviceContext, ISystemData systemState, Gson gson, IUser user) {
    // Because this method is static, tests or other factories can call the module directly with
    // concrete arguments and still get the same null check.
    return Preconditions.checkNotNull(instance.providesDriverUserService(serviceContext, systemState, gson, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
