/*
 * Fills the injectable fields of a UserLegalActivity from twenty-two providers by implementing
 * Dagger's MembersInjector. The constructor and the static create factory only store the
 * providers, and injectMembers later calls get() on each one once. It works through four layers in
 * order: BaseActivity_MembersInjector setters, then PostLaunchActivity_MembersInjector, then
 * UserScopeActivity_MembersInjector, and last UserLegalActivity's own four fields, which it
 * assigns directly. Several dependency types have more than one provider, each aimed at a
 * different layer. The trailing static methods set the own fields individually.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLegalActivity_MembersInjector implements MembersInjector<UserLegalActivity> {
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * UserLoginStore has three providers, each with its own target. This one goes to
   * PostLaunchActivity_MembersInjector, userStoreProvider2 to UserScopeActivity_MembersInjector,
   * and userLoginStoreProvider to this activity's userLoginStore field. They share a type, so
   * passing them in the wrong order is not caught by the compiler.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * This field and systemActionCreatorProvider2 are the second providers of their types, and both
   * go to PostLaunchActivity_MembersInjector. The first ones go to BaseActivity_MembersInjector.
   */
  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  /**
   * Goes to UserScopeActivity_MembersInjector.injectLoadStore. loadStoreProvider2 fills
   * UserLegalActivity's own loadStore field instead.
   */
  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<LoadStore> loadStoreProvider2;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<AssetService> assetServiceProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * The twenty-two parameters are positional, and many share a type with another parameter, so
   * their order is what decides which field each value lands in. Only references are kept here,
   * and a null provider is not caught until get() is called on it during injection.
   */
  public UserLegalActivity_MembersInjector(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider2,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<AssetService> assetServiceProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.systemStoreProvider2 = systemStoreProvider2;
    this.locationStoreProvider = locationStoreProvider;
    this.systemActionCreatorProvider2 = systemActionCreatorProvider2;
    this.userStoreProvider2 = userStoreProvider2;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.driverUserProvider = driverUserProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    this.loadStoreProvider2 = loadStoreProvider2;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.assetServiceProvider = assetServiceProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Returns a fresh injector on each call, with no caching. It expects the same parameter order as
   * the constructor.
   */
  public static MembersInjector<UserLegalActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider2,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<AssetService> assetServiceProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new UserLegalActivity_MembersInjector(
        systemStoreProvider,
        systemActionCreatorProvider,
        analyticsStoreProvider,
        foregroundManagerProvider,
        appProvider,
        userStoreProvider,
        systemStoreProvider2,
        locationStoreProvider,
        systemActionCreatorProvider2,
        userStoreProvider2,
        userInfoStoreProvider,
        loadStoreProvider,
        userLoginActionCreatorProvider,
        userActionCreatorProvider,
        driverUserProvider,
        userProvider,
        deviceProvider,
        errLogActionCreatorProvider,
        loadStoreProvider2,
        userLoginStoreProvider,
        assetServiceProvider,
        analyticsActionCreatorProvider);
  }

  /**
   * Makes exactly twenty-two get() calls per injection, one per provider, in four groups: five for
   * BaseActivity, four for PostLaunchActivity, nine for UserScopeActivity and four for
   * UserLegalActivity's own fields. A throwing get() propagates and leaves every later field
   * unset.
   */
  @Override
  public void injectMembers(UserLegalActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(
        instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(
        instance, systemActionCreatorProvider2.get());
    // The nine UserScopeActivity values, including the IDriverUser, IUser and Device objects, are
    // each produced at this point. A failure in any of them stops injection before the activity's
    // own fields are touched.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(
        instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(
        instance, errLogActionCreatorProvider.get());
    // The last four assignments store whatever the providers return, null included, without any
    // check.
    instance.loadStore = loadStoreProvider2.get();
    instance.userLoginStore = userLoginStoreProvider.get();
    instance.assetService = assetServiceProvider.get();
    instance.analyticsActionCreator = analyticsActionCreatorProvider.get();
  }

  /**
   * This and the three setters after it assign one UserLegalActivity field each. They let a caller
   * fill a field without building the whole injector, mirroring how injectMembers uses the other
   * injectors' static setters.
   */
  public static void injectLoadStore(UserLegalActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectUserLoginStore(
      UserLegalActivity instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectAssetService(UserLegalActivity instance, AssetService assetService) {
    instance.assetService = assetService;
  }

  public static void injectAnalyticsActionCreator(
      UserLegalActivity instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
