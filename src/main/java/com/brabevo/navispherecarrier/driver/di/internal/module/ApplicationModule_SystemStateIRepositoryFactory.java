/*
 * Supplies the IRepository of SystemState through ApplicationModule.systemStateIRepository. The
 * module sits beside providers for the logger, Gson and SharedPrefEditor. get() resolves those
 * three and passes them with the module to the static systemStateIRepository, which calls the
 * module and turns a null result into a failure. Unlike the user-state repository factory, it
 * takes no IApplicationInfo.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.SystemState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_SystemStateIRepositoryFactory implements Factory<IRepository<SystemState>> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  public ApplicationModule_SystemStateIRepositoryFactory(
      ApplicationModule module,
      Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
  }

  /**
   * Resolves the three providers left to right on every call and calls the module each time; no
   * repository is kept here.
   */
  @Override
  public IRepository<SystemState> get() {
    return systemStateIRepository(module, loggerProvider.get(), gsonProvider.get(), editorProvider.get());
  }

  public static ApplicationModule_SystemStateIRepositoryFactory create(ApplicationModule module,
      Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider) {
    return new ApplicationModule_SystemStateIRepositoryFactory(module, loggerProvider, gsonProvider, editorProvider);
  }

  /**
   * A null repository from the module throws NullPointerException with the message below.
   */
  public static IRepository<SystemState> systemStateIRepository(ApplicationModule instance,
      ILogger logger, Gson gson, SharedPrefEditor editor) {
    return Preconditions.checkNotNull(instance.systemStateIRepository(logger, gson, editor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
