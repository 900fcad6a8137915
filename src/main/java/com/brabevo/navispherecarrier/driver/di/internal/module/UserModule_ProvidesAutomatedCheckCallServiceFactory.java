/*
 * Supplies an IAutomatedCheckCallService by way of UserModule.providesAutomatedCheckCallService.
 * Providers for the service context, request sender, system data and Gson are held beside the
 * UserModule. get() resolves them and passes them with the module to the static
 * providesAutomatedCheckCallService, which calls the module and refuses a null service. The module
 * here is UserModule rather than ApplicationModule, so this factory can only be built once a
 * UserModule instance exists.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.checkcall.IAutomatedCheckCallService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesAutomatedCheckCallServiceFactory implements Factory<IAutomatedCheckCallService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<IRequestSender> requestSenderProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the providers unresolved; each provider is first asked for its value inside get().
   */
  public UserModule_ProvidesAutomatedCheckCallServiceFactory(
      UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.systemDataProvider = systemDataProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call resolves all four providers in argument order and calls the module again, so this
   * factory caches no service instance.
   */
  @Override
  public IAutomatedCheckCallService get() {
    return providesAutomatedCheckCallService(module, serviceContextProvider.get(), requestSenderProvider.get(), systemDataProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesAutomatedCheckCallServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesAutomatedCheckCallServiceFactory(module, serviceContextProvider, requestSenderProvider, systemDataProvider, gsonProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below rather than reaching
   * the caller.
   */
  public static IAutomatedCheckCallService providesAutomatedCheckCallService(UserModule instance,
      IServiceContext serviceContext, IRequestSender requestSender, ISystemData systemData,
      Gson gson) {
    return Preconditions.checkNotNull(instance.providesAutomatedCheckCallService(serviceContext, requestSender, systemData, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
