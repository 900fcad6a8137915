/*
 * Supplies MediaPaths by resolving the Context provider on every get() and passing the result to
 * ApplicationModule.providesMediaPaths. A null result is turned into a NullPointerException.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.navispherecarrier.driver.util.MediaPaths;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMediaPathsFactory implements Factory<MediaPaths> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesMediaPathsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPaths get() {
    // The Context is fetched per call, not stored, so each MediaPaths is built from whatever the
    // context provider returns at that moment.
    return providesMediaPaths(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesMediaPathsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesMediaPathsFactory(module, contextProvider);
  }

  public static MediaPaths providesMediaPaths(ApplicationModule instance, Context context) {
    // Usable without a factory when a Context is already in hand.
    return Preconditions.checkNotNull(instance.providesMediaPaths(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
