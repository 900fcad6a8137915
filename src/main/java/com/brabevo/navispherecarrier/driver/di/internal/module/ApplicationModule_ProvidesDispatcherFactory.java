/*
 * Supplies the IDispatcher<DriverEventBase> that the module's providesDispatcher builds from an
 * EventApplicationIdentifier, which is fetched from identifierProvider when get() runs. The static
 * proxy makes the same call for direct callers and rejects a null dispatcher.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.action.EventApplicationIdentifier;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDispatcherFactory
    implements Factory<IDispatcher<DriverEventBase>> {
  private final ApplicationModule module;

  private final Provider<EventApplicationIdentifier> identifierProvider;

  public ApplicationModule_ProvidesDispatcherFactory(
      ApplicationModule module, Provider<EventApplicationIdentifier> identifierProvider) {
    this.module = module;
    this.identifierProvider = identifierProvider;
  }

  @Override
  public IDispatcher<DriverEventBase> get() {
    // Each call resolves the identifier and asks the module for a dispatcher again; this class
    // does not keep one dispatcher for reuse.
    return providesDispatcher(module, identifierProvider.get());
  }

  public static ApplicationModule_ProvidesDispatcherFactory create(
      ApplicationModule module, Provider<EventApplicationIdentifier> identifierProvider) {
    return new ApplicationModule_ProvidesDispatcherFactory(module, identifierProvider);
  }

  /** Proxies {@link ApplicationModule#providesDispatcher(EventApplicationIdentifier)}. */
  public static IDispatcher<DriverEventBase> providesDispatcher(
      ApplicationModule instance, EventApplicationIdentifier identifier) {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        instance.providesDispatcher(identifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
