/*
 * Supplies a ReverseGeocodeService from ApplicationModule.reverseGeocodeService, whose only input
 * is a LocationActionCreator. get() resolves that provider and passes it with the module to the
 * static method, which calls the module and rejects null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ReverseGeocodeServiceFactory implements Factory<ReverseGeocodeService> {
  private final ApplicationModule module;

  private final Provider<LocationActionCreator> locationActionCreatorProvider;

  public ApplicationModule_ReverseGeocodeServiceFactory(ApplicationModule module,
      Provider<LocationActionCreator> locationActionCreatorProvider) {
    this.module = module;
    this.locationActionCreatorProvider = locationActionCreatorProvider;
  }

  /**
   * Resolves the location action creator fresh on every call, so each call reaches the module
   * method again.
   */
  @Override
  public ReverseGeocodeService get() {
    return reverseGeocodeService(module, locationActionCreatorProvider.get());
  }

  public static ApplicationModule_ReverseGeocodeServiceFactory create(ApplicationModule module,
      Provider<LocationActionCreator> locationActionCreatorProvider) {
    return new ApplicationModule_ReverseGeocodeServiceFactory(module, locationActionCreatorProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ReverseGeocodeService reverseGeocodeService(ApplicationModule instance,
      LocationActionCreator locationActionCreator) {
    return Preconditions.checkNotNull(instance.reverseGeocodeService(locationActionCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
