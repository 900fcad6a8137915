/*
 * Supplies a LocationManager to Dagger by passing a Context, fetched from contextProvider on each
 * get(), to the module's LocationService method and rejecting a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_LocationServiceFactory implements Factory<LocationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_LocationServiceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context is requested only when get() runs, so building the factory does not create it;
    // nothing is cached, so each call reaches the module again.
    return LocationService(module, contextProvider.get());
  }

  public static ApplicationModule_LocationServiceFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_LocationServiceFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#LocationService(Context)}. */
  public static LocationManager LocationService(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.LocationService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
