/*
 * Supplies a LocationData by passing an ILogger, a SharedPrefEditor and an
 * IRepository<LocationState> to ApplicationModule.providesLocationData. The repository has the
 * type that ApplicationModule_ProvidesLoadStateRepoFactory supplies. Each get() repeats the three
 * lookups and the module call, and a null result throws NullPointerException.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.location.LocationData;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLocationDataFactory implements Factory<LocationData> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IRepository<LocationState>> repositoryProvider;

  /**
   * Arguments are stored unchecked, so a null one fails only when get() runs.
   */
  public ApplicationModule_ProvidesLocationDataFactory(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider, Provider<IRepository<LocationState>> repositoryProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Lookup order is logger, editor, repository, matching the module parameters. A throwing
   * provider prevents the module call.
   */
  @Override
  public LocationData get() {    return providesLocationData(
        module, loggerProvider.get(), editorProvider.get(), repositoryProvider.get());  }

  public static ApplicationModule_ProvidesLocationDataFactory create(ApplicationModule module, Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider, Provider<IRepository<LocationState>> repositoryProvider) {  
    return new ApplicationModule_ProvidesLocationDataFactory(module, loggerProvider, editorProvider, repositoryProvider);
  }

  /**
   * Callers that hold the three values can use this directly. A null return from the module throws
   * NullPointerException with the message below, as in get().
   */
  public static LocationData providesLocationData(ApplicationModule module, ILogger logger, SharedPrefEditor editor, IRepository<LocationState> repository) {  
    return Preconditions.checkNotNull(module.providesLocationData(logger, editor, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
