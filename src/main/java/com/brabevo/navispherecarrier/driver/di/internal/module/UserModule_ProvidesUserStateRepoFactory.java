/*
 * Creates the IRepository<UserState> by giving UserModule.providesUserStateRepo a logger, a Gson
 * instance, a SharedPrefEditor and an IApplicationInfo. IRepository<UserState> is the type that
 * UserModule_ProvidesUserInfoDataFactory takes as its last input, and both factories take an
 * editor and application info. The providers are kept as given and queried only inside get(). Each
 * call queries every dependency once, in the order logger, Gson, editor, application info.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.UserState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserStateRepoFactory implements Factory<IRepository<UserState>> {
  private final UserModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  public UserModule_ProvidesUserStateRepoFactory(UserModule module,
      Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public IRepository<UserState> get() {
    return providesUserStateRepo(module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(), applicationInfoProvider.get());
  }

  public static UserModule_ProvidesUserStateRepoFactory create(UserModule module,
      Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider) {
    return new UserModule_ProvidesUserStateRepoFactory(module, loggerProvider, gsonProvider, editorProvider, applicationInfoProvider);
  }

  public static IRepository<UserState> providesUserStateRepo(UserModule instance, ILogger logger,
      Gson gson, SharedPrefEditor editor, IApplicationInfo info) {
    // A null from the module method becomes a NullPointerException carrying the fixed message, so
    // the repository passed on is never null.
    return Preconditions.checkNotNull(instance.providesUserStateRepo(logger, gson, editor, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
