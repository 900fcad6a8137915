/*
 * Supplies a ForegroundManager built by ApplicationModule.providesForegroundManager from an
 * ILogger taken from the logger provider, and refuses a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.java.core.interfaces.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesForegroundManagerFactory implements Factory<ForegroundManager> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  public ApplicationModule_ProvidesForegroundManagerFactory(ApplicationModule module, Provider<ILogger> loggerProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The logger provider is asked on every call, before the module method runs. Nothing is cached
   * here.
   */
  @Override
  public ForegroundManager get() {    return providesForegroundManager(
        module, loggerProvider.get());  }

  public static ApplicationModule_ProvidesForegroundManagerFactory create(ApplicationModule module, Provider<ILogger> loggerProvider) {  
    return new ApplicationModule_ProvidesForegroundManagerFactory(module, loggerProvider);
  }

  /**
   * Takes the same path as get(), but with a logger the caller already holds. A null return throws
   * NullPointerException.
   */
  public static ForegroundManager providesForegroundManager(ApplicationModule module, ILogger logger) {  
    return Preconditions.checkNotNull(module.providesForegroundManager(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
