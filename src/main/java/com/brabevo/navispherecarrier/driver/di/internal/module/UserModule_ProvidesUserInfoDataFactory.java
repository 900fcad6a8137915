/*
 * Produces the IUserInfoData by passing a logger, a SharedPrefEditor, an IApplicationInfo and an
 * IRepository<UserState> to UserModule.providesUserInfoData. The repository input is the type that
 * UserModule_ProvidesUserStateRepoFactory in this package returns, and that factory also takes a
 * SharedPrefEditor and an IApplicationInfo. The constructor and create only keep the providers, so
 * all resolution happens in get().
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.UserState;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserInfoData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserInfoDataFactory implements Factory<IUserInfoData> {
  private final UserModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  private final Provider<IRepository<UserState>> userInfoDataRepositoryProvider;

  public UserModule_ProvidesUserInfoDataFactory(UserModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider,
      Provider<IRepository<UserState>> userInfoDataRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.userInfoDataRepositoryProvider = userInfoDataRepositoryProvider;
  }

  @Override
  public IUserInfoData get() {
    // Each call fetches values from all four providers in argument order and calls the module
    // again. Nothing is cached in this class, so whether the editor or the repository is shared
    // across calls depends on the providers passed in.
    return providesUserInfoData(module, loggerProvider.get(), editorProvider.get(), applicationInfoProvider.get(), userInfoDataRepositoryProvider.get());
  }

  public static UserModule_ProvidesUserInfoDataFactory create(UserModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider,
      Provider<IRepository<UserState>> userInfoDataRepositoryProvider) {
    return new UserModule_ProvidesUserInfoDataFactory(module, loggerProvider, editorProvider, applicationInfoProvider, userInfoDataRepositoryProvider);
  }

  public static IUserInfoData providesUserInfoData(UserModule instance, ILogger logger,
      SharedPrefEditor editor, IApplicationInfo info, IRepository<UserState> repository) {
    // Throws NullPointerException with the fixed message if the module method returns null, so a
    // caller of get() never receives a null IUserInfoData.
    return Preconditions.checkNotNull(instance.providesUserInfoData(logger, editor, info, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
