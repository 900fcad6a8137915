/*
 * Fills the dependency fields of a DAVerifyPhoneNumberActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one javax.inject Provider per
 * field. Later, injectMembers pulls a value from each provider and passes it to the injector of
 * the class that declares that field. It works from BaseActivity through PostLaunchActivity and
 * UserScopeActivity down to this activity's own three fields. The static inject methods at the end
 * make the assignments for this class, and they can be called on their own.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount;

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
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DAVerifyPhoneNumberActivity_MembersInjector implements MembersInjector<DAVerifyPhoneNumberActivity> {
  /**
   * Providers are stored unresolved and nothing is fetched until injectMembers runs, so building
   * the injector creates no store or action creator.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * This is one of three UserLoginStore providers. This one fills the PostLaunchActivity field,
   * userStoreProvider2 fills the UserScopeActivity field, and userStoreProvider3 fills this
   * activity's own field. Whether the three return one shared object depends on how the providers
   * were bound, not on this class.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * This second SystemStore provider fills the PostLaunchActivity field, while systemStoreProvider
   * fills the BaseActivity one. systemActionCreatorProvider2 pairs with
   * systemActionCreatorProvider the same way.
   */
  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<UserLoginStore> userStoreProvider3;

  /**
   * Pairs with userLoginActionCreatorProvider: that one fills the UserScopeActivity field, and
   * this one fills the field declared on DAVerifyPhoneNumberActivity.
   */
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider2;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Parameters are positional and several share a type. Swapping userStoreProvider and
   * userStoreProvider2, for example, still compiles but sends each object to the other class's
   * field. The order here must match the order in create and the roles the fields play in
   * injectMembers.
   */
  public DAVerifyPhoneNumberActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider, Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> systemStoreProvider2, Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2, Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider3,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2,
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
    this.userStoreProvider3 = userStoreProvider3;
    this.userLoginActionCreatorProvider2 = userLoginActionCreatorProvider2;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Static factory that takes the same 21 providers in the same order and passes them straight to
   * the constructor.
   */
  public static MembersInjector<DAVerifyPhoneNumberActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider, Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> systemStoreProvider2, Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2, Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider3,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new DAVerifyPhoneNumberActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, userStoreProvider3, userLoginActionCreatorProvider2, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(DAVerifyPhoneNumberActivity instance) {
    // Fields are set from the topmost class down: BaseActivity first, then PostLaunchActivity,
    // then UserScopeActivity, and this activity last. Each Provider.get is called once per
    // injectMembers call, so injecting a second activity instance fetches again from every
    // provider.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // From here on, the unqualified calls are this class's own static methods, and they write
    // fields declared on DAVerifyPhoneNumberActivity rather than on its superclasses.
    injectUserStore(instance, userStoreProvider3.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider2.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. The method is
   * public and static, so the field can be set without building the whole injector, in the same
   * way this class calls the superclass injectors' static methods.
   */
  public static void injectUserStore(DAVerifyPhoneNumberActivity instance,
      UserLoginStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserLoginActionCreator(DAVerifyPhoneNumberActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectAnalyticsActionCreator(DAVerifyPhoneNumberActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
