/*
 * Supplies an IRepository<Date> from ApplicationModule.providesLastUpdatedRepo, given an ILogger,
 * Gson, SharedPrefEditor and IApplicationInfo from four providers. Its inputs match those of the
 * Boolean repository factory; only the module method and element type differ. Each get() repeats
 * the lookups and the module call, and refuses a null repository.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLastUpdatedRepoFactory implements Factory<IRepository<Date>> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  /**
   * The arguments get no null checks, so a null provider fails only when get() dereferences it.
   */
  public ApplicationModule_ProvidesLastUpdatedRepoFactory(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Lookups run logger, Gson, editor, info. A throwing provider stops the rest, and the module
   * method is skipped.
   */
  @Override
  public IRepository<Date> get() {    return providesLastUpdatedRepo(
        module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ApplicationModule_ProvidesLastUpdatedRepoFactory create(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> applicationInfoProvider) {  
    return new ApplicationModule_ProvidesLastUpdatedRepoFactory(module, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  /**
   * Usable with values already in hand. A null return throws NullPointerException carrying the
   * message below.
   */
  public static IRepository<Date> providesLastUpdatedRepo(ApplicationModule module, ILogger logger, Gson gson, SharedPrefEditor editor, IApplicationInfo info) {  
    return Preconditions.checkNotNull(module.providesLastUpdatedRepo(logger, gson, editor, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
