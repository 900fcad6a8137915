/*
 * Supplies an ICheckCallVolleyService through UserModule.providesCheckCallService. The module is
 * kept with providers for the service context, request sender, system data and Gson, the same four
 * inputs the automated check-call factory takes. get() resolves them and passes them with the
 * module to the static providesCheckCallService, which calls the module and refuses a null
 * service.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesCheckCallServiceFactory implements Factory<ICheckCallVolleyService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<IRequestSender> requestSenderProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without resolving them; values are fetched only when get() runs.
   */
  public UserModule_ProvidesCheckCallServiceFactory(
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
   * Resolves the four providers in argument order and calls the module on every call. Repeated
   * calls can therefore yield separate services if the module builds a new one each time.
   */
  @Override
  public ICheckCallVolleyService get() {
    return providesCheckCallService(module, serviceContextProvider.get(), requestSenderProvider.get(), systemDataProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesCheckCallServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesCheckCallServiceFactory(module, serviceContextProvider, requestSenderProvider, systemDataProvider, gsonProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static ICheckCallVolleyService providesCheckCallService(UserModule instance,
      IServiceContext serviceContext, IRequestSender requestSender, ISystemData systemData,
      Gson gson) {
    return Preconditions.checkNotNull(instance.providesCheckCallService(serviceContext, requestSender, systemData, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
