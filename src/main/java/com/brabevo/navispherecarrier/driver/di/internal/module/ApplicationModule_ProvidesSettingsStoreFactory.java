/*
 * Supplies the settings store by taking five dependencies from their providers and passing them to
 * ApplicationModule.providesSettingsStore. The constructor and create only record the module and
 * the providers, so nothing is resolved until get is called. Both get and the static helper end in
 * the same null check, which leaves the module method as the only place that decides how the store
 * is built.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navisherecarrier.sharedprefs.store.ISettingsStore;
import com.brabevo.navispherecarrier.domain.settings.SettingsContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSettingsStoreFactory implements Factory<ISettingsStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IRepository<SettingsContainer>> settingsRepoProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  public ApplicationModule_ProvidesSettingsStoreFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IRepository<SettingsContainer>> settingsRepoProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public ISettingsStore get() {
    // Java evaluates the arguments left to right, so the providers are read in the order context,
    // logger, editor, settings repository, application info. If one of them throws, the later ones
    // are never asked and no store is built. Each call repeats the whole lookup and calls the
    // module again.
    return providesSettingsStore(module, contextProvider.get(), loggerProvider.get(), editorProvider.get(), settingsRepoProvider.get(), applicationInfoProvider.get());
  }

  public static ApplicationModule_ProvidesSettingsStoreFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IRepository<SettingsContainer>> settingsRepoProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    return new ApplicationModule_ProvidesSettingsStoreFactory(module, contextProvider, loggerProvider, editorProvider, settingsRepoProvider, applicationInfoProvider);
  }

  public static ISettingsStore providesSettingsStore(ApplicationModule instance, Context context,
      ILogger logger, SharedPrefEditor editor, IRepository<SettingsContainer> settingRepo,
      IApplicationInfo applicationInfo) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null store.
    return Preconditions.checkNotNull(instance.providesSettingsStore(context, logger, editor, settingRepo, applicationInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
