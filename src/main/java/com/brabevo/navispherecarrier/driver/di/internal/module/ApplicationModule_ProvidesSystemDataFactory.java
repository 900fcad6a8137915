/*
 * Produces the ISystemData object by passing a logger, a SharedPrefEditor and a repository of
 * SystemState to ApplicationModule.providesSystemData. The providers are kept from construction
 * and read on each get. The factory keeps no instance of its own, so any sharing of the result has
 * to come from outside this class.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.SystemState;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSystemDataFactory implements Factory<ISystemData> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IRepository<SystemState>> systemStateRepositoryProvider;

  public ApplicationModule_ProvidesSystemDataFactory(ApplicationModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IRepository<SystemState>> systemStateRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.systemStateRepositoryProvider = systemStateRepositoryProvider;
  }

  @Override
  public ISystemData get() {
    // The providers are read in the order logger, editor, repository, which matches the parameter
    // order of providesSystemData.
    return providesSystemData(module, loggerProvider.get(), editorProvider.get(), systemStateRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesSystemDataFactory create(ApplicationModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IRepository<SystemState>> systemStateRepositoryProvider) {
    return new ApplicationModule_ProvidesSystemDataFactory(module, loggerProvider, editorProvider, systemStateRepositoryProvider);
  }

  public static ISystemData providesSystemData(ApplicationModule instance, ILogger logger,
      SharedPrefEditor editor, IRepository<SystemState> systemStateRepository) {
    // A null from the module becomes a NullPointerException with this message, so code that uses
    // ISystemData can rely on a non-null value.
    return Preconditions.checkNotNull(instance.providesSystemData(logger, editor, systemStateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
