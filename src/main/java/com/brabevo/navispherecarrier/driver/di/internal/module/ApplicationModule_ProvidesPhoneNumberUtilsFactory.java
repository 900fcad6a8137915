/*
 * Provides PhoneNumberUtils by delegating to ApplicationModule with no further dependencies; every
 * get() repeats the module call.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.view.PhoneNumberUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPhoneNumberUtilsFactory implements Factory<PhoneNumberUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPhoneNumberUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtils get() {
    return providesPhoneNumberUtils(module);
  }

  public static ApplicationModule_ProvidesPhoneNumberUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPhoneNumberUtilsFactory(module);
  }

  public static PhoneNumberUtils providesPhoneNumberUtils(ApplicationModule instance) {
    // The module is the sole source of the instance, and a null returned from it throws
    // NullPointerException here rather than passing null to consumers.
    return Preconditions.checkNotNull(instance.providesPhoneNumberUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
