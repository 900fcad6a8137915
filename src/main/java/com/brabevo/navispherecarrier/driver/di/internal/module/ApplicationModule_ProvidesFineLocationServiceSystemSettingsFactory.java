/*
 * Supplies a FineLocationServiceSystemSettingStatus by handing the Android Context from one
 * provider to ApplicationModule.providesFineLocationServiceSystemSettings, then rejecting a null
 * result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory implements Factory<FineLocationServiceSystemSettingStatus> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are stored unchecked, so a null here shows up as a NullPointerException from
   * get().
   */
  public ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the context provider again and calls the module again. Nothing is cached in
   * this class.
   */
  @Override
  public FineLocationServiceSystemSettingStatus get() {    return providesFineLocationServiceSystemSettings(
        module, contextProvider.get());  }

  public static ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory(module, contextProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException carrying the message
   * below.
   */
  public static FineLocationServiceSystemSettingStatus providesFineLocationServiceSystemSettings(ApplicationModule module, Context context) {  
    return Preconditions.checkNotNull(module.providesFineLocationServiceSystemSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
