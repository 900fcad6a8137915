/*
 * Fills the dependency fields of an AccountDeletedActivity under Dagger's MembersInjector
 * contract. The nineteen providers are captured once, through the constructor or the static create
 * factory, and none is asked for a value until injectMembers runs. That method calls get on each
 * provider and passes the results down the activity's class chain. The BaseActivity setters go
 * first, then PostLaunchActivity, then UserScopeActivity, and last the one field this activity
 * declares itself. Several types appear more than once because each level gets its own provider
 * and its own get call.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount;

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
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but final provider references, so one instance can inject any number of
 * activities, and each injectMembers call asks every provider again.
 */
public final class AccountDeletedActivity_MembersInjector implements MembersInjector<AccountDeletedActivity> {
  /**
   * Providers from here through appProvider feed the BaseActivity_MembersInjector setters in
   * injectMembers.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * Providers from here through systemActionCreatorProvider2 feed
   * PostLaunchActivity_MembersInjector. systemStoreProvider2 and systemActionCreatorProvider2 have
   * the same types as the BaseActivity ones above, yet they are separate references, each with its
   * own get call.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * Providers from here through errLogActionCreatorProvider feed
   * UserScopeActivity_MembersInjector; this is the second UserLoginStore provider after
   * userStoreProvider.
   */
  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * The only provider whose value lands in a field declared by AccountDeletedActivity itself,
   * through injectUserLoginActionCreator; it shares its type with userLoginActionCreatorProvider.
   */
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider2;

  /**
   * Stores the providers without calling get, so building the injector resolves no dependency; the
   * parameter order is the same one create uses.
   */
  public AccountDeletedActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2, Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2) {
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
    this.userLoginActionCreatorProvider2 = userLoginActionCreatorProvider2;
  }

  /**
   * Static factory that forwards its arguments, in the same positions, to the constructor. Several
   * parameters share a type, such as the two SystemStore providers, so swapping them would still
   * compile but would route each value to the other class level.
   */
  public static MembersInjector<AccountDeletedActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2, Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2) {
    return new AccountDeletedActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, 
        analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, 
        systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, 
        userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, 
        driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, 
        userLoginActionCreatorProvider2);
  }

  @Override
  public void injectMembers(AccountDeletedActivity instance) {
    // Calls run superclass first: BaseActivity fields, then PostLaunchActivity, then
    // UserScopeActivity, then this class. Each get happens right before its assignment, so with
    // nineteen providers one injection makes nineteen get calls. An exception from any provider
    // stops the sequence and leaves the later fields unset.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // These PostLaunchActivity setters take the second SystemStore and SystemActionCreator
    // providers, not the ones just used for BaseActivity.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, 
        systemActionCreatorProvider2.get());
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, 
        userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, 
        errLogActionCreatorProvider.get());
    // The class's own field is set last, after every inherited one.
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider2.get());
  }

  /**
   * Public and static, so the value can be set without an injector instance. It writes the field
   * directly, which needs userLoginActionCreator to be visible from this package.
   */
  public static void injectUserLoginActionCreator(AccountDeletedActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    // The value is assigned as given with no check, so a null from the provider leaves the field
    // null.
    instance.userLoginActionCreator = userLoginActionCreator;
  }
}
