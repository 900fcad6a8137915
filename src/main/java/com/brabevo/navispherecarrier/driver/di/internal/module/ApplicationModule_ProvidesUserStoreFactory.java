/*
 * Supplies a UserLoginStore through ApplicationModule.providesUserStore. Five providers are kept
 * next to the module: the flux dispatcher, the login data, two action creators and
 * PhoneNumberUtils. get() resolves all five and passes them with the module to the static
 * providesUserStore, which calls the module and refuses a null store. The factory holds no store
 * of its own, so how often a store is built depends on whoever calls get().
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserStoreFactory implements Factory<UserLoginStore> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<IUserLoginData> userInfoDataProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<PhoneNumberUtils> utilsProvider;

  /**
   * Stores the providers unresolved; nothing is fetched from them until get() runs.
   */
  public ApplicationModule_ProvidesUserStoreFactory(
      ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IUserLoginData> userInfoDataProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<PhoneNumberUtils> utilsProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.userInfoDataProvider = userInfoDataProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Each call resolves the five providers left to right and asks the module for a store again. A
   * provider that throws stops the call before the module is reached.
   */
  @Override
  public UserLoginStore get() {
    return providesUserStore(module, dispatcherProvider.get(), userInfoDataProvider.get(), systemActionCreatorProvider.get(), userLoginActionCreatorProvider.get(), utilsProvider.get());
  }

  public static ApplicationModule_ProvidesUserStoreFactory create(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IUserLoginData> userInfoDataProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<PhoneNumberUtils> utilsProvider) {
    return new ApplicationModule_ProvidesUserStoreFactory(module, dispatcherProvider, userInfoDataProvider, systemActionCreatorProvider, userLoginActionCreatorProvider, utilsProvider);
  }

  /**
   * Usable without providers when the five arguments are already in hand. A null from the module
   * ends in a NullPointerException with the message below, so callers never receive a null store.
   */
  public static UserLoginStore providesUserStore(ApplicationModule instance,
      IDispatcher<DriverEventBase> dispatcher, IUserLoginData userInfoData,
      SystemActionCreator systemActionCreator, UserLoginActionCreator userLoginActionCreator,
      PhoneNumberUtils utils) {
    return Preconditions.checkNotNull(instance.providesUserStore(dispatcher, userInfoData, systemActionCreator, userLoginActionCreator, utils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
