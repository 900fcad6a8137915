/*
 * Exposes the IServiceContext from ApplicationModule as a Dagger Factory; it needs no other
 * dependency, and each get() asks the module again.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesServiceContextFactory implements Factory<IServiceContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesServiceContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IServiceContext get() {
    return providesServiceContext(module);
  }

  public static ApplicationModule_ProvidesServiceContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesServiceContextFactory(module);
  }

  public static IServiceContext providesServiceContext(ApplicationModule instance) {
    // A null context from the module becomes a NullPointerException with this message, so
    // consumers never receive null from this path.
    return Preconditions.checkNotNull(instance.providesServiceContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
