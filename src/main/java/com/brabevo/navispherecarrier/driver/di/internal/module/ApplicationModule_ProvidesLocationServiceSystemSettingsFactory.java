/*
 * Supplies a LocationServiceSystemSettingStatus by asking ApplicationModule for it on each get()
 * call. The factory holds only the module, so nothing is cached between calls.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLocationServiceSystemSettingsFactory implements Factory<LocationServiceSystemSettingStatus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLocationServiceSystemSettingsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationServiceSystemSettingStatus get() {
    return providesLocationServiceSystemSettings(module);
  }

  public static ApplicationModule_ProvidesLocationServiceSystemSettingsFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesLocationServiceSystemSettingsFactory(module);
  }

  public static LocationServiceSystemSettingStatus providesLocationServiceSystemSettings(
      ApplicationModule instance) {
    // A null from the module method ends in a NullPointerException carrying this message, so
    // consumers can rely on receiving a non-null value.
    return Preconditions.checkNotNull(instance.providesLocationServiceSystemSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
