/*
 * Creates an IConfigService for Dagger by calling the module's providesConfigService with an
 * IServiceContext and a Gson, both obtained from providers at the moment get() runs. The static
 * proxy lets the same module call be made with ready objects and applies a non-null check.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.services.config.IConfigService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConfigServiceFactory
    implements Factory<IConfigService> {
  private final ApplicationModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidesConfigServiceFactory(
      ApplicationModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IConfigService get() {
    // serviceContextProvider is called before gsonProvider, matching the module method's parameter
    // order, and both are called again on every get().
    return providesConfigService(module, serviceContextProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidesConfigServiceFactory create(
      ApplicationModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidesConfigServiceFactory(
        module, serviceContextProvider, gsonProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesConfigService(IServiceContext, Gson)}.
   */
  public static IConfigService providesConfigService(
      ApplicationModule instance, IServiceContext serviceContext, Gson gson) {
    // Throws NullPointerException with the message below when the module yields null, rather than
    // returning it.
    return Preconditions.checkNotNull(
        instance.providesConfigService(serviceContext, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
