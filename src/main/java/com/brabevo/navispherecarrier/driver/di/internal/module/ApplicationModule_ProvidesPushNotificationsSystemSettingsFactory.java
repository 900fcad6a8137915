/*
 * Yields a PushNotificationSystemSettingStatus. get() draws a Context from its provider, passes it
 * to ApplicationModule.providesPushNotificationsSystemSettings through the static helper, and
 * turns a null result into a NullPointerException. The factory keeps only the module and the
 * provider, so each call repeats the lookup and the module call.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory implements Factory<PushNotificationSystemSettingStatus> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationSystemSettingStatus get() {
    return providesPushNotificationsSystemSettings(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Equivalent to the public constructor; lets callers build the factory without naming the
    // constructor.
    return new ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory(module, contextProvider);
  }

  public static PushNotificationSystemSettingStatus providesPushNotificationsSystemSettings(
      ApplicationModule instance, Context context) {
    // Static, so a caller that already has a Context can skip the factory.
    return Preconditions.checkNotNull(instance.providesPushNotificationsSystemSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
