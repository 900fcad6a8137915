/*
 * Hands out the android TelephonyManager returned by ApplicationModule.providesTelephonyManager
 * and holds nothing but the module instance.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesTelephonyManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return providesTelephonyManager(module);
  }

  public static ApplicationModule_ProvidesTelephonyManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesTelephonyManagerFactory(module);
  }

  public static TelephonyManager providesTelephonyManager(ApplicationModule instance) {
    // The module is asked again on each call. If it returns null, checkNotNull throws a
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.providesTelephonyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
