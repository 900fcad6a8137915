/*
 * Supplies an ILegalAgreementRetroService by passing the work to
 * UserModule.providesLegalRetroService. Each get() resolves the service context, the system data,
 * the current IUser and Gson, in that order. It then passes them to the static
 * providesLegalRetroService, which invokes the module and throws a NullPointerException if the
 * result is null. create and the constructor only store the module and the four providers.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesLegalRetroServiceFactory implements Factory<ILegalAgreementRetroService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvidesLegalRetroServiceFactory(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.systemDataProvider = systemDataProvider;
    this.userProvider = userProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ILegalAgreementRetroService get() {
    // The user and the other inputs are read from their providers on every call. A service built
    // later may therefore see a different IUser than one built earlier.
    return providesLegalRetroService(module, serviceContextProvider.get(), systemDataProvider.get(), userProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesLegalRetroServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider, Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesLegalRetroServiceFactory(module, serviceContextProvider, systemDataProvider, userProvider, gsonProvider);
  }

  public static ILegalAgreementRetroService providesLegalRetroService(UserModule instance,
      IServiceContext serviceContext, ISystemData systemData, IUser user, Gson gson) {
    // Being static, this can be called with concrete arguments and no providers while still
    // applying the same null check.
    return Preconditions.checkNotNull(instance.providesLegalRetroService(serviceContext, systemData, user, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
