/*
 * Supplies a DataSaverSystemSettingStatus by passing a Context from contextProvider to the
 * module's providesDataSaverSystemSetting and rejecting a null return.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDataSaverSystemSettingFactory
    implements Factory<DataSaverSystemSettingStatus> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesDataSaverSystemSettingFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSaverSystemSettingStatus get() {
    // The Context is fetched only when get() runs, so constructing the factory does not require
    // one to exist yet.
    return providesDataSaverSystemSetting(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesDataSaverSystemSettingFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesDataSaverSystemSettingFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesDataSaverSystemSetting(Context)}. */
  public static DataSaverSystemSettingStatus providesDataSaverSystemSetting(
      ApplicationModule instance, Context context) {
    // A null result throws NullPointerException with this message; the direct static call applies
    // the same check.
    return Preconditions.checkNotNull(
        instance.providesDataSaverSystemSetting(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
