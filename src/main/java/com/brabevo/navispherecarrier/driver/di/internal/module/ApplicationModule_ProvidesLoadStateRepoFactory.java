/*
 * Supplies an IRepository<LocationState> from ApplicationModule.providesLoadStateRepo, given an
 * ILogger, Gson and SharedPrefEditor. Unlike the other repository factories here, it takes no
 * IApplicationInfo. The same repository type is an input of
 * ApplicationModule_ProvidesLocationDataFactory.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLoadStateRepoFactory implements Factory<IRepository<LocationState>> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  public ApplicationModule_ProvidesLoadStateRepoFactory(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
  }

  /**
   * Each call asks the logger, Gson and editor providers in that order, then calls the module.
   * Nothing is cached, and a throwing provider stops the sequence.
   */
  @Override
  public IRepository<LocationState> get() {    return providesLoadStateRepo(
        module, loggerProvider.get(), gsonProvider.get(), editorProvider.get());  }

  public static ApplicationModule_ProvidesLoadStateRepoFactory create(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider, Provider<SharedPrefEditor> editorProvider) {  
    return new ApplicationModule_ProvidesLoadStateRepoFactory(module, loggerProvider, gsonProvider, editorProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static IRepository<LocationState> providesLoadStateRepo(ApplicationModule module, ILogger logger, Gson gson, SharedPrefEditor editor) {  
    return Preconditions.checkNotNull(module.providesLoadStateRepo(logger, gson, editor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
