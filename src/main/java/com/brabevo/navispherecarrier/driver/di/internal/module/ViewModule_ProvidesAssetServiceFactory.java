/*
 * Yields an AssetService for ViewModule by fetching a Context and an ILogger and passing them to
 * ViewModule.providesAssetService. These are the same inputs that
 * UserlessViewModule_ProvidesAssetServiceFactory uses for its own module.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.util.AssetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidesAssetServiceFactory implements Factory<AssetService> {
  private final ViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  public ViewModule_ProvidesAssetServiceFactory(ViewModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AssetService get() {
    // Both providers are queried on every call, the context first. The factory stores no
    // AssetService, so repeated calls reach the module method each time.
    return providesAssetService(module, contextProvider.get(), loggerProvider.get());
  }

  public static ViewModule_ProvidesAssetServiceFactory create(ViewModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new ViewModule_ProvidesAssetServiceFactory(module, contextProvider, loggerProvider);
  }

  public static AssetService providesAssetService(ViewModule instance, Context context,
      ILogger logger) {
    // A null from the module throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesAssetService(context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
