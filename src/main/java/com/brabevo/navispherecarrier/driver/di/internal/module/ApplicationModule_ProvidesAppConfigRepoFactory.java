/*
 * Provides an IRepository<AppConfig> to Dagger by gathering an ILogger, a Gson, a SharedPrefEditor
 * and an IApplicationInfo from their providers and handing them to the module's
 * providesAppConfigRepo. The providers are stored at construction but not called until get(), and
 * the static proxy guards against a null repository.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.config.AppConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppConfigRepoFactory
    implements Factory<IRepository<AppConfig>> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Held as a Provider, so the editor is obtained on each get() call rather than once when the
   * factory is built.
   */
  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  public ApplicationModule_ProvidesAppConfigRepoFactory(
      ApplicationModule module,
      Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public IRepository<AppConfig> get() {
    // Four provider lookups happen on every call, in the order logger, gson, editor,
    // applicationInfo. The module method receives them in that same order, so a parameter change
    // here and in the module must be made together.
    return providesAppConfigRepo(
        module,
        loggerProvider.get(),
        gsonProvider.get(),
        editorProvider.get(),
        applicationInfoProvider.get());
  }

  public static ApplicationModule_ProvidesAppConfigRepoFactory create(
      ApplicationModule module,
      Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    return new ApplicationModule_ProvidesAppConfigRepoFactory(
        module, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesAppConfigRepo(ILogger, Gson, SharedPrefEditor,
   * IApplicationInfo)}.
   */
  public static IRepository<AppConfig> providesAppConfigRepo(
      ApplicationModule instance,
      ILogger logger,
      Gson gson,
      SharedPrefEditor editor,
      IApplicationInfo applicationInfo) {
    // If the module returns null, NullPointerException with this message is thrown, so callers of
    // get() never see a null repository.
    return Preconditions.checkNotNull(
        instance.providesAppConfigRepo(logger, gson, editor, applicationInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
