/*
 * Yields a PowerModeSystemSettingStatus by resolving a Context and handing it to
 * ApplicationModule.providesPowerModeSystemSettings. Construction only records the module and the
 * provider. The lookup and the module call both happen inside get(), once per call.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPowerModeSystemSettingsFactory implements Factory<PowerModeSystemSettingStatus> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPowerModeSystemSettingsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerModeSystemSettingStatus get() {
    // Because nothing is cached, repeated calls can return different status objects if the module
    // builds a new one each time.
    return providesPowerModeSystemSettings(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPowerModeSystemSettingsFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPowerModeSystemSettingsFactory(module, contextProvider);
  }

  public static PowerModeSystemSettingStatus providesPowerModeSystemSettings(
      ApplicationModule instance, Context context) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPowerModeSystemSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
