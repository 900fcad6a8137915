/*
 * Supplies an IUserService by pulling a service context, system data and a Gson instance from
 * three providers and handing them to ApplicationModule.providesDriverUserService. Every get()
 * call asks each provider again and calls the module again, and a null result becomes a
 * NullPointerException.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDriverUserServiceFactory implements Factory<IUserService> {
  private final ApplicationModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<ISystemData> systemStateProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * No argument is checked here, so a null module or provider only fails later, when get()
   * dereferences it.
   */
  public ApplicationModule_ProvidesDriverUserServiceFactory(ApplicationModule module, Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemStateProvider, Provider<Gson> gsonProvider) {  
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.systemStateProvider = systemStateProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are read left to right (context, system data, Gson). If one throws, the later ones
   * are not asked and the module is never called.
   */
  @Override
  public IUserService get() {    return providesDriverUserService(
        module, serviceContextProvider.get(), systemStateProvider.get(), gsonProvider.get());  }

  /**
   * Static twin of the constructor, taking the same four arguments in the same order.
   */
  public static ApplicationModule_ProvidesDriverUserServiceFactory create(ApplicationModule module, Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemStateProvider, Provider<Gson> gsonProvider) {  
    return new ApplicationModule_ProvidesDriverUserServiceFactory(module, serviceContextProvider, systemStateProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the three values skip the providers. checkNotNull throws
   * NullPointerException with the given message if the module method returns null.
   */
  public static IUserService providesDriverUserService(ApplicationModule module, IServiceContext context, ISystemData data, Gson gson) {  
    return Preconditions.checkNotNull(module.providesDriverUserService(context, data, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
