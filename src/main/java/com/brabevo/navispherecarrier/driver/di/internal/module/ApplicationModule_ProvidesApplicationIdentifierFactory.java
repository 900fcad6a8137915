/*
 * Supplies the EventApplicationIdentifier from the module's providesApplicationIdentifier, which
 * takes no arguments, so the factory holds only the module instance.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.action.EventApplicationIdentifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationIdentifierFactory
    implements Factory<EventApplicationIdentifier> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationIdentifierFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventApplicationIdentifier get() {
    // No caching happens here: each get() calls the module method again, and the static proxy
    // throws NullPointerException if that method returns null.
    return providesApplicationIdentifier(module);
  }

  public static ApplicationModule_ProvidesApplicationIdentifierFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationIdentifierFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesApplicationIdentifier()}. */
  public static EventApplicationIdentifier providesApplicationIdentifier(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplicationIdentifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
