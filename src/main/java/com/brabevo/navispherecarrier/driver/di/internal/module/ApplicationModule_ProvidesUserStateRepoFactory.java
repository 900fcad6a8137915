/*
 * Supplies the IRepository of UserLoginState by delegating to
 * ApplicationModule.providesUserStateRepo. The constructor or create stores the module and four
 * providers. Each get() resolves the logger, Gson, SharedPrefEditor and IApplicationInfo
 * providers. It then hands them, with the module, to the static providesUserStateRepo, which makes
 * the module call and rejects a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserStateRepoFactory implements Factory<IRepository<UserLoginState>> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  public ApplicationModule_ProvidesUserStateRepoFactory(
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

  /**
   * Resolves every provider on each call, left to right in argument order, so nothing is cached
   * here and each call reaches the module method again.
   */
  @Override
  public IRepository<UserLoginState> get() {
    return providesUserStateRepo(module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());
  }

  public static ApplicationModule_ProvidesUserStateRepoFactory create(ApplicationModule module,
      Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    return new ApplicationModule_ProvidesUserStateRepoFactory(module, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  /**
   * Static so that callers who already hold the dependencies can skip the providers. A null from
   * the module throws NullPointerException carrying the message below instead of being returned.
   */
  public static IRepository<UserLoginState> providesUserStateRepo(ApplicationModule instance,
      ILogger logger, Gson gson, SharedPrefEditor editor, IApplicationInfo applicationInfo) {
    return Preconditions.checkNotNull(instance.providesUserStateRepo(logger, gson, editor, applicationInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
