/*
 * Assembles the UserInfoStore from six dependencies and hands them to
 * UserModule.providesUserInfoStore: a dispatcher, the IUserInfoData, a UserActionCreator, an
 * IDriverUser, a NotificationManagerCompat and a SharedPrefEditor. Two of these inputs are types
 * returned by other factories in this package, UserModule_ProvidesUserInfoDataFactory and
 * UserModule_ProvidesUserActionCreatorFactory. The dispatcher type here is the same one the action
 * creator factory takes. Nothing is resolved in the constructor, and get() resolves all six each
 * time it is called.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import androidx.core.app.NotificationManagerCompat;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserInfoData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserInfoStoreFactory implements Factory<UserInfoStore> {
  private final UserModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<IUserInfoData> userInfoDataProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<SharedPrefEditor> sharedPrefEditorProvider;

  /**
   * Stores the six providers without calling them, so building the factory does not touch any
   * dependency. A failing dependency shows up only when get() runs.
   */
  public UserModule_ProvidesUserInfoStoreFactory(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IUserInfoData> userInfoDataProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.userInfoDataProvider = userInfoDataProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.driverUserProvider = driverUserProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPrefEditorProvider = sharedPrefEditorProvider;
  }

  @Override
  public UserInfoStore get() {
    // Arguments are evaluated left to right, so the dispatcher is fetched first and the
    // SharedPrefEditor last. An exception from any provider stops the remaining fetches, and the
    // module method is then not called.
    return providesUserInfoStore(module, dispatcherProvider.get(), userInfoDataProvider.get(), userActionCreatorProvider.get(), driverUserProvider.get(), notificationManagerProvider.get(), sharedPrefEditorProvider.get());
  }

  public static UserModule_ProvidesUserInfoStoreFactory create(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IUserInfoData> userInfoDataProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider) {
    return new UserModule_ProvidesUserInfoStoreFactory(module, dispatcherProvider, userInfoDataProvider, userActionCreatorProvider, driverUserProvider, notificationManagerProvider, sharedPrefEditorProvider);
  }

  public static UserInfoStore providesUserInfoStore(UserModule instance,
      IDispatcher<DriverEventBase> dispatcher, IUserInfoData userInfoData,
      UserActionCreator userActionCreator, IDriverUser driverUser,
      NotificationManagerCompat notificationManager, SharedPrefEditor sharedPrefEditor) {
    // A null store from the module method becomes a NullPointerException carrying the fixed
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.providesUserInfoStore(dispatcher, userInfoData, userActionCreator, driverUser, notificationManager, sharedPrefEditor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
