/*
 * Supplies an IRepository<Boolean> by passing an ILogger, Gson, SharedPrefEditor and
 * IApplicationInfo from four providers to ApplicationModule.providesIsSupportedRepo. Unlike the
 * job-list repository factory, no Context is involved. Each get() repeats all four lookups and the
 * module call, and a null repository is rejected with a NullPointerException.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIsSupportedRepoFactory implements Factory<IRepository<Boolean>> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  /**
   * Stored as given, so a null provider fails only when get() runs.
   */
  public ApplicationModule_ProvidesIsSupportedRepoFactory(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Lookup order is logger, Gson, editor, info, matching the module method's parameters. If any
   * provider throws, the module is not called.
   */
  @Override
  public IRepository<Boolean> get() {    return providesIsSupportedRepo(
        module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static ApplicationModule_ProvidesIsSupportedRepoFactory create(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    return new ApplicationModule_ProvidesIsSupportedRepoFactory(module, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  /**
   * For callers that already hold the four values. checkNotNull turns a null return into a
   * NullPointerException carrying the message below.
   */
  public static IRepository<Boolean> providesIsSupportedRepo(ApplicationModule module, ILogger logger, Gson gson, SharedPrefEditor editor, IApplicationInfo info) {  
    return Preconditions.checkNotNull(module.providesIsSupportedRepo(logger, gson, editor, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
