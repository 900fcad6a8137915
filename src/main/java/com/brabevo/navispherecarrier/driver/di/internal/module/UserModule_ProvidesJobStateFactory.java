/*
 * Supplies a JobState repository by passing the work to UserModule.providesJobState. Each get()
 * resolves a logger, Gson, a shared-preference editor and application info, in that order. It
 * hands them to the static providesJobState, which calls the module and rejects a null result.
 * This class keeps no repository of its own, so each get() runs the module method again.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.jobs.JobState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesJobStateFactory implements Factory<IRepository<JobState>> {
  private final UserModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  public UserModule_ProvidesJobStateFactory(UserModule module, Provider<ILogger> loggerProvider,
      Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public IRepository<JobState> get() {
    // Arguments are evaluated left to right: loggerProvider first, applicationInfoProvider last.
    // An exception from any provider stops the call before the module runs.
    return providesJobState(module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());
  }

  public static UserModule_ProvidesJobStateFactory create(UserModule module,
      Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    return new UserModule_ProvidesJobStateFactory(module, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  public static IRepository<JobState> providesJobState(UserModule instance, ILogger logger,
      Gson gson, SharedPrefEditor editor, IApplicationInfo applicationInfo) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers can rely on a non-null repository.
    return Preconditions.checkNotNull(instance.providesJobState(logger, gson, editor, applicationInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
