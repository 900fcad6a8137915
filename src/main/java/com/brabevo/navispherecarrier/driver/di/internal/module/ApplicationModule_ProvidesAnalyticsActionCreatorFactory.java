/*
 * Supplies an AnalyticsActionCreator to Dagger: get() fetches the IDispatcher<DriverEventBase>
 * from dispatcherProvider, hands it to the module's providesAnalyticsActionCreator, and rejects a
 * null return.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAnalyticsActionCreatorFactory
    implements Factory<AnalyticsActionCreator> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  public ApplicationModule_ProvidesAnalyticsActionCreatorFactory(
      ApplicationModule module, Provider<IDispatcher<DriverEventBase>> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyticsActionCreator get() {
    // Each call asks the provider for a dispatcher and calls the module again; whether the same
    // dispatcher comes back depends on how dispatcherProvider is bound, not on this class.
    return providesAnalyticsActionCreator(module, dispatcherProvider.get());
  }

  public static ApplicationModule_ProvidesAnalyticsActionCreatorFactory
      create(
          ApplicationModule module, Provider<IDispatcher<DriverEventBase>> dispatcherProvider) {
    return new ApplicationModule_ProvidesAnalyticsActionCreatorFactory(module, dispatcherProvider);
  }

  /** Proxies {@link ApplicationModule#providesAnalyticsActionCreator(IDispatcher)}. */
  public static AnalyticsActionCreator providesAnalyticsActionCreator(
      ApplicationModule instance, IDispatcher<DriverEventBase> dispatcher) {
    // A null from the module method throws NullPointerException carrying this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.providesAnalyticsActionCreator(dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
