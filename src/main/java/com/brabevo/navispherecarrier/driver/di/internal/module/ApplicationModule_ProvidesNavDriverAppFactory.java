/*
 * Exposes the NavDriverApp returned by ApplicationModule as a Dagger Factory; get() asks the
 * module each time and refuses a null answer.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.driver.NavDriverApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesNavDriverAppFactory implements Factory<NavDriverApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesNavDriverAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NavDriverApp get() {
    return providesNavDriverApp(module);
  }

  public static ApplicationModule_ProvidesNavDriverAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesNavDriverAppFactory(module);
  }

  public static NavDriverApp providesNavDriverApp(ApplicationModule instance) {
    // Needs no other dependencies, so the module alone decides which app instance is returned;
    // null triggers NullPointerException.
    return Preconditions.checkNotNull(instance.providesNavDriverApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
