/*
 * Produces the IRepository<SettingsContainer> by passing five dependencies to
 * ApplicationModule.providesSettingsRepo: a Context, a logger, a Gson instance, a SharedPrefEditor
 * and an IApplicationInfo. Construction only stores the providers. get() resolves them in
 * parameter order and delegates to the static method, which rejects a null repository. Since the
 * factory keeps no result, every get() asks the module for a repository again.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.settings.SettingsContainer;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSettingsRepoFactory implements Factory<IRepository<SettingsContainer>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the SharedPrefEditor handed to the module alongside the Gson instance; both are
   * resolved per call.
   */
  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  public ApplicationModule_ProvidesSettingsRepoFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public IRepository<SettingsContainer> get() {
    // Provider calls run left to right; an exception from any of them stops the sequence before
    // the module is invoked.
    return providesSettingsRepo(module, contextProvider.get(), loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());
  }

  public static ApplicationModule_ProvidesSettingsRepoFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    return new ApplicationModule_ProvidesSettingsRepoFactory(module, contextProvider, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  /**
   * Static, so a caller holding all five values can get the repository without a factory.
   */
  public static IRepository<SettingsContainer> providesSettingsRepo(ApplicationModule instance,
      Context context, ILogger logger, Gson gson, SharedPrefEditor editor,
      IApplicationInfo applicationInfo) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSettingsRepo(context, logger, gson, editor, applicationInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
