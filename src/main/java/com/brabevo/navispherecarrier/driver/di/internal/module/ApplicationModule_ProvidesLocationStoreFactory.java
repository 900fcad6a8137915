/*
 * Builds a LocationStore through ApplicationModule from four dependencies, each held as a Provider
 * and resolved only when get() runs. get() pulls the location data, the event dispatcher, the
 * location action creator and the reverse-geocode service. It hands them to the static
 * providesLocationStore, which calls the module and rejects a null result. No instance is kept
 * here, so every get() repeats the provider lookups and the module call.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.store.location.LocationData;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLocationStoreFactory implements Factory<LocationStore> {
  private final ApplicationModule module;

  /**
   * Stored without calling get(), so building this factory creates none of the dependencies.
   */
  private final Provider<LocationData> locationDataProvider;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<LocationActionCreator> locationActionCreatorProvider;

  private final Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  public ApplicationModule_ProvidesLocationStoreFactory(ApplicationModule module,
      Provider<LocationData> locationDataProvider,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider) {
    this.module = module;
    this.locationDataProvider = locationDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.locationActionCreatorProvider = locationActionCreatorProvider;
    this.reverseGeocodeServiceProvider = reverseGeocodeServiceProvider;
  }

  @Override
  public LocationStore get() {
    // Providers are resolved left to right in parameter order; if any of them throws, the module
    // method is never reached.
    return providesLocationStore(module, locationDataProvider.get(), dispatcherProvider.get(), locationActionCreatorProvider.get(), reverseGeocodeServiceProvider.get());
  }

  public static ApplicationModule_ProvidesLocationStoreFactory create(ApplicationModule module,
      Provider<LocationData> locationDataProvider,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider) {
    return new ApplicationModule_ProvidesLocationStoreFactory(module, locationDataProvider, dispatcherProvider, locationActionCreatorProvider, reverseGeocodeServiceProvider);
  }

  public static LocationStore providesLocationStore(ApplicationModule instance,
      LocationData locationData, IDispatcher<DriverEventBase> dispatcher,
      LocationActionCreator action, ReverseGeocodeService reverseGeocodeService) {
    // Static, so callers that already hold the four values can build the store without a factory;
    // a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesLocationStore(locationData, dispatcher, action, reverseGeocodeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
