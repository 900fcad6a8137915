/*
 * Fills the injected fields that MenuActivity inherits, as a Dagger MembersInjector that keeps one
 * Provider per field. injectMembers asks each provider for a value and passes it to the
 * BaseActivity, PostLaunchActivity and UserScopeActivity injector helpers, in that order down the
 * class chain. The 18 providers match the first 18 of the LocationTrackingBaseActivity injector,
 * and no field of MenuActivity's own is injected here. No value is resolved until injectMembers
 * runs.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  /**
   * The first five providers serve fields set through the BaseActivity helper.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * Four providers feed the PostLaunchActivity helper. The postLaunch prefix keeps them apart from
   * providers of the same type, for example systemStoreProvider and this class's
   * postLaunchSystemStoreProvider both yield SystemStore.
   */
  private final Provider<UserLoginStore> postLaunchUserStoreProvider;

  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> postLaunchLocationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * Nine providers, through errLogActionCreatorProvider, feed the UserScopeActivity helper.
   */
  private final Provider<UserLoginStore> userScopeUserStoreProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> userScopeLoadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * The only source for the driverUser set through the UserScopeActivity helper. MenuActivity
   * receives no second copy, unlike LocationTrackingBaseActivity.
   */
  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  /**
   * The last provider. MenuActivity needs no seven-field tail like LocationTrackingBaseActivity's.
   */
  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * Parameter order must match create. Same-typed pairs, such as the two UserLoginStore,
   * SystemStore or SystemActionCreator providers, still compile when swapped but inject the wrong
   * object.
   */
  public MenuActivity_MembersInjector(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> postLaunchUserStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> postLaunchLocationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> userScopeUserStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> userScopeLoadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
    // Only stores the providers. Nothing is fetched during construction.
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.postLaunchUserStoreProvider = postLaunchUserStoreProvider;
    this.postLaunchSystemStoreProvider = postLaunchSystemStoreProvider;
    this.postLaunchLocationStoreProvider = postLaunchLocationStoreProvider;
    this.postLaunchSystemActionCreatorProvider = postLaunchSystemActionCreatorProvider;
    this.userScopeUserStoreProvider = userScopeUserStoreProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.userScopeLoadStoreProvider = userScopeLoadStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.driverUserProvider = driverUserProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
  }

  /**
   * The static factory takes the 18 providers in the constructor's order.
   */
  public static MembersInjector<MenuActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> postLaunchUserStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> postLaunchLocationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> userScopeUserStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> userScopeLoadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
    // Passes the providers through unchanged, in declaration order.
    return new MenuActivity_MembersInjector(
        systemStoreProvider,
        systemActionCreatorProvider,
        analyticsStoreProvider,
        foregroundManagerProvider,
        appProvider,
        postLaunchUserStoreProvider,
        postLaunchSystemStoreProvider,
        postLaunchLocationStoreProvider,
        postLaunchSystemActionCreatorProvider,
        userScopeUserStoreProvider,
        userInfoStoreProvider,
        userScopeLoadStoreProvider,
        userLoginActionCreatorProvider,
        userActionCreatorProvider,
        driverUserProvider,
        userProvider,
        deviceProvider,
        errLogActionCreatorProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // Values are fetched at injection time with one get() per field, so the scope of each binding
    // decides whether a shared or a new object arrives.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(
        instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(
        instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // PostLaunchActivity fields come after the BaseActivity fields.
    PostLaunchActivity_MembersInjector.injectUserStore(
        instance, postLaunchUserStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(
        instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(
        instance, postLaunchLocationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(
        instance, postLaunchSystemActionCreatorProvider.get());
    // UserScopeActivity fields come last. MenuActivity has no injected fields of its own, so this
    // class needs no static inject methods.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userScopeUserStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, userScopeLoadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(
        instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    // The final call. After it, every field supplied by the 18 providers has been written.
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(
        instance, errLogActionCreatorProvider.get());
  }
}
