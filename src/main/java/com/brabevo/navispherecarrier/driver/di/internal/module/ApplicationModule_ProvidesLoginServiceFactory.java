/*
 * Creates the ILoginService by collecting a service context, request sender, system data and Gson
 * instance from their providers and handing all four to ApplicationModule. The constructor and
 * create() only store the providers, and the work happens in get(). get() delegates to the static
 * providesLoginService, so the same null check applies whether a factory or a direct call is used.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.ILoginService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLoginServiceFactory implements Factory<ILoginService> {
  private final ApplicationModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<IRequestSender> requestSenderProvider;

  /**
   * Its value is passed as the third module argument, systemData.
   */
  private final Provider<ISystemData> systemStateProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidesLoginServiceFactory(ApplicationModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<ISystemData> systemStateProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.systemStateProvider = systemStateProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ILoginService get() {
    // Each get() fetches fresh values from all four providers in this order before calling the
    // module; whether they are shared instances depends on how those providers were bound.
    return providesLoginService(module, serviceContextProvider.get(), requestSenderProvider.get(), systemStateProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidesLoginServiceFactory create(ApplicationModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<ISystemData> systemStateProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidesLoginServiceFactory(module, serviceContextProvider, requestSenderProvider, systemStateProvider, gsonProvider);
  }

  public static ILoginService providesLoginService(ApplicationModule instance,
      IServiceContext serviceContext, IRequestSender requestSender, ISystemData systemData,
      Gson gson) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesLoginService(serviceContext, requestSender, systemData, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
