/*
 * Yields an AssetService by fetching a Context and an ILogger from their providers and passing
 * them to UserlessViewModule.providesAssetService. ViewModule_ProvidesAssetServiceFactory has the
 * same shape for ViewModule, so both modules supply an AssetService from the same two inputs.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.util.AssetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserlessViewModule_ProvidesAssetServiceFactory implements Factory<AssetService> {
  private final UserlessViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  public UserlessViewModule_ProvidesAssetServiceFactory(UserlessViewModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AssetService get() {
    return providesAssetService(module, contextProvider.get(), loggerProvider.get());
  }

  public static UserlessViewModule_ProvidesAssetServiceFactory create(UserlessViewModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new UserlessViewModule_ProvidesAssetServiceFactory(module, contextProvider, loggerProvider);
  }

  public static AssetService providesAssetService(UserlessViewModule instance, Context context,
      ILogger logger) {
    // Each get() call ends here and calls the module method again. A null return throws
    // NullPointerException with the fixed message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesAssetService(context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
