/*
 * Supplies an IConfigWorkflow from the module's providesConfigWorkflow, which needs no
 * dependencies, so the module is the only state held.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesConfigWorkflowFactory
    implements Factory<IConfigWorkflow> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesConfigWorkflowFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IConfigWorkflow get() {
    // Each call goes back to the module; a null result throws NullPointerException in the static
    // proxy instead of being returned.
    return providesConfigWorkflow(module);
  }

  public static ApplicationModule_ProvidesConfigWorkflowFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesConfigWorkflowFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#providesConfigWorkflow()}.
   */
  public static IConfigWorkflow providesConfigWorkflow(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConfigWorkflow(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
