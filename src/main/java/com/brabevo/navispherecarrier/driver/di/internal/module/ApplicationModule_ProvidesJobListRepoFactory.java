/*
 * Supplies the IRepository<JobHistory> from ApplicationModule.providesJobListRepo, feeding it a
 * Context, ILogger, Gson, SharedPrefEditor and IApplicationInfo taken from five providers. The
 * same repository type is an input of ApplicationModule_ProvidesIJobStoreFactory. Every get()
 * repeats the lookups and the module call, and a null result raises NullPointerException.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.jobs.JobHistory;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesJobListRepoFactory implements Factory<IRepository<JobHistory>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  /**
   * Arguments are kept without checks. A null one only shows up as a NullPointerException from
   * get().
   */
  public ApplicationModule_ProvidesJobListRepoFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Providers are read left to right in the module method's parameter order: context, logger,
   * Gson, editor, info. An exception from one leaves the rest unread and the module uncalled.
   */
  @Override
  public IRepository<JobHistory> get() {    return providesJobListRepo(
        module, contextProvider.get(), loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());  }

  /**
   * Static counterpart to the constructor, with the same argument order.
   */
  public static ApplicationModule_ProvidesJobListRepoFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    return new ApplicationModule_ProvidesJobListRepoFactory(module, contextProvider, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  /**
   * Lets a caller with resolved values bypass the providers. A null return from the module throws
   * NullPointerException with the message below.
   */
  public static IRepository<JobHistory> providesJobListRepo(ApplicationModule module, Context context, ILogger logger, Gson gson, SharedPrefEditor editor, IApplicationInfo info) {  
    return Preconditions.checkNotNull(module.providesJobListRepo(context, logger, gson, editor, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
