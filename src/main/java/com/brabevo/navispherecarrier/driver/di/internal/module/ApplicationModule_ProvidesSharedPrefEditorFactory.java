/*
 * Hands out the SharedPrefEditor made by ApplicationModule.providesSharedPrefEditor and needs
 * nothing but the module instance it keeps from construction.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.SharedPrefEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSharedPrefEditorFactory implements Factory<SharedPrefEditor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSharedPrefEditorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefEditor get() {
    return providesSharedPrefEditor(module);
  }

  public static ApplicationModule_ProvidesSharedPrefEditorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesSharedPrefEditorFactory(module);
  }

  public static SharedPrefEditor providesSharedPrefEditor(ApplicationModule instance) {
    // Each get goes back to the module method, and a null result is turned into a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providesSharedPrefEditor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
