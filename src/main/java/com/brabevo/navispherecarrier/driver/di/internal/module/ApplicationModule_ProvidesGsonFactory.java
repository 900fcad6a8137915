/*
 * Supplies the Gson instance from ApplicationModule.providesGson, which takes no inputs, so this
 * factory needs only the module.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {  
    this.module = module;
  }

  /**
   * Calls the module on every request. This class keeps no copy of the Gson it returns.
   */
  @Override
  public Gson get() {    return providesGson(
        module);  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  /**
   * A null return throws NullPointerException with the message below.
   */
  public static Gson providesGson(ApplicationModule module) {  
    return Preconditions.checkNotNull(module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
