/*
 * Supplies the ILogger from ApplicationModule.providesILogger, which needs no inputs, so only the
 * module is held.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.java.core.interfaces.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesILoggerFactory implements Factory<ILogger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesILoggerFactory(ApplicationModule module) {  
    this.module = module;
  }

  /**
   * No logger is kept here. Each call invokes the module method again.
   */
  @Override
  public ILogger get() {    return providesILogger(
        module);  }

  public static ApplicationModule_ProvidesILoggerFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvidesILoggerFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ILogger providesILogger(ApplicationModule module) {  
    return Preconditions.checkNotNull(module.providesILogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
