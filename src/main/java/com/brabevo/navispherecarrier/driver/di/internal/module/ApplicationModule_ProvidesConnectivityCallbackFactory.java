/*
 * Supplies an IConnectivityCallback from the module's argument-free providesConnectivityCallback,
 * refusing a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.services.IConnectivityCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesConnectivityCallbackFactory
    implements Factory<IConnectivityCallback> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesConnectivityCallbackFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IConnectivityCallback get() {
    // Delegates to the static proxy so both paths apply the same null check; the factory keeps no
    // copy of the callback, so every get() asks the module again.
    return providesConnectivityCallback(module);
  }

  public static ApplicationModule_ProvidesConnectivityCallbackFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesConnectivityCallbackFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providesConnectivityCallback()}.
   */
  public static IConnectivityCallback providesConnectivityCallback(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConnectivityCallback(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
