/*
 * Supplies a Device from the module's argument-free providesDevice, with a null check in the
 * static proxy.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.device.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDeviceFactory implements Factory<Device> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDeviceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Device get() {
    // No Device is kept here; each get() calls the module again, so any sharing of one Device
    // depends on the module or on how this factory is bound.
    return providesDevice(module);
  }

  public static ApplicationModule_ProvidesDeviceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDeviceFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesDevice()}. */
  public static Device providesDevice(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
