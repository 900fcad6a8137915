/*
 * Creates the IUserLoginData object from a logger, a SharedPrefEditor, application info, a
 * repository of UserLoginState and PhoneNumberUtils, all handed to
 * ApplicationModule.providesUserInfoData. The factory stores only the module and the five
 * providers. Every value is fetched inside get, so constructing the factory builds none of them.
 * The methods are named for user info, but the type they produce is IUserLoginData.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserInfoDataFactory implements Factory<IUserLoginData> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  private final Provider<IRepository<UserLoginState>> userInfoDataRepositoryProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public ApplicationModule_ProvidesUserInfoDataFactory(ApplicationModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider,
      Provider<IRepository<UserLoginState>> userInfoDataRepositoryProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.userInfoDataRepositoryProvider = userInfoDataRepositoryProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public IUserLoginData get() {
    // The providers are read in argument order: logger, editor, application info, repository,
    // phone number utilities. If one fails, the later ones are never requested and no
    // IUserLoginData is built.
    return providesUserInfoData(module, loggerProvider.get(), editorProvider.get(), applicationInfoProvider.get(), userInfoDataRepositoryProvider.get(), phoneNumberUtilsProvider.get());
  }

  public static ApplicationModule_ProvidesUserInfoDataFactory create(ApplicationModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider,
      Provider<IRepository<UserLoginState>> userInfoDataRepositoryProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    return new ApplicationModule_ProvidesUserInfoDataFactory(module, loggerProvider, editorProvider, applicationInfoProvider, userInfoDataRepositoryProvider, phoneNumberUtilsProvider);
  }

  public static IUserLoginData providesUserInfoData(ApplicationModule instance, ILogger logger,
      SharedPrefEditor editor, IApplicationInfo applicationInfo,
      IRepository<UserLoginState> userInfoDataRepository, PhoneNumberUtils phoneNumberUtils) {
    // The module's result goes through checkNotNull, which throws a NullPointerException with this
    // message when it is null, so an injected IUserLoginData is never null.
    return Preconditions.checkNotNull(instance.providesUserInfoData(logger, editor, applicationInfo, userInfoDataRepository, phoneNumberUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
