/*
 * Supplies the IApplicationInfo returned by the module's argument-free providesApplicationInfo,
 * with a check that rejects null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationInfoFactory
    implements Factory<IApplicationInfo> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IApplicationInfo get() {
    // Delegates to the static proxy, so get() and direct calls to providesApplicationInfo share
    // the same null check; each call reaches the module anew.
    return providesApplicationInfo(module);
  }

  public static ApplicationModule_ProvidesApplicationInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationInfoFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesApplicationInfo()}. */
  public static IApplicationInfo providesApplicationInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplicationInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
