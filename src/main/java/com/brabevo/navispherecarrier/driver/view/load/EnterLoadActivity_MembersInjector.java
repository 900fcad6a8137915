/*
 * Fills the injectable fields of an EnterLoadActivity from twenty-four Dagger providers. A
 * component builds the injector through create, which hands the providers to the constructor in a
 * fixed order, and later calls injectMembers on an activity. injectMembers calls get on each
 * provider exactly once and passes the result to a static setter. The BaseActivity setters run
 * first, then PostLaunchActivity's, then UserScopeActivity's, and this class's own six setters run
 * last. The own setters write EnterLoadActivity's fields directly. The only state is the final
 * provider fields, shared by every injectMembers call.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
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
 * Keeps nothing but the providers, so one injector can fill any number of activities, and each
 * call asks the providers again. The instance is passed to the BaseActivity, PostLaunchActivity
 * and UserScopeActivity injectors, so EnterLoadActivity must be assignable to each of those types.
 */
public final class EnterLoadActivity_MembersInjector implements MembersInjector<EnterLoadActivity> {
  /**
   * Providers pair with setters by position only. This one feeds BaseActivity's systemStore,
   * systemStoreProvider2 feeds PostLaunchActivity's, and systemStoreProvider3 feeds
   * EnterLoadActivity's own systemStore field.
   */
  private final Provider<SystemStore> systemStoreProvider;

  /**
   * Three SystemActionCreator providers serve three levels: this one goes to BaseActivity, the
   * second to PostLaunchActivity, and the third to EnterLoadActivity's own field.
   */
  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * Three UserLoginStore providers are used. This one goes to PostLaunchActivity,
   * userStoreProvider2 to UserScopeActivity, and userLoginStoreProvider to EnterLoadActivity's
   * userLoginStore field.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  /**
   * loadStoreProvider fills UserScopeActivity's loadStore and loadStoreProvider2 fills
   * EnterLoadActivity's own field. Both are asked separately, so whether the two fields hold one
   * object depends on the provider.
   */
  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * driverUserProvider goes to UserScopeActivity and driverUserProvider2 to EnterLoadActivity's
   * driverUser. As with the other duplicated types, each receives its own get() call.
   */
  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<LoadStore> loadStoreProvider2;

  private final Provider<SystemActionCreator> systemActionCreatorProvider3;

  private final Provider<SystemStore> systemStoreProvider3;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider2;

  /**
   * Only stores the providers and resolves none of them, so building the injector creates no store
   * or action creator. The parameter order must match the one create uses.
   */
  public EnterLoadActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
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
      Provider<LoadStore> loadStoreProvider2,
      Provider<SystemActionCreator> systemActionCreatorProvider3,
      Provider<SystemStore> systemStoreProvider3,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider2) {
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
    this.systemActionCreatorProvider3 = systemActionCreatorProvider3;
    this.systemStoreProvider3 = systemStoreProvider3;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.driverUserProvider2 = driverUserProvider2;
  }

  /**
   * Several parameters share a type, so swapping two of them still compiles but sends each object
   * to another level's field. For example, exchanging systemStoreProvider and systemStoreProvider2
   * would put PostLaunchActivity's store into BaseActivity's field.
   */
  public static MembersInjector<EnterLoadActivity> create(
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
      Provider<LoadStore> loadStoreProvider2,
      Provider<SystemActionCreator> systemActionCreatorProvider3,
      Provider<SystemStore> systemStoreProvider3,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider2) {
    return new EnterLoadActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, loadStoreProvider2, systemActionCreatorProvider3, systemStoreProvider3, userLoginStoreProvider, loadActionCreatorProvider, driverUserProvider2);
  }

  @Override
  public void injectMembers(EnterLoadActivity instance) {
    // Runs from the broadest level to EnterLoadActivity itself, calling get once per provider.
    // With 24 providers, one activity costs 24 get calls even where several fields hold the same
    // type.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // PostLaunchActivity receives four values here: a login store, a system store, the location
    // store and a system action creator.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // The nine UserScopeActivity values follow, including the user, driver user and device
    // objects.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // The last six values are written by this class's own static setters into fields that
    // EnterLoadActivity declares.
    injectLoadStore(instance, loadStoreProvider2.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider3.get());
    injectSystemStore(instance, systemStoreProvider3.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectDriverUser(instance, driverUserProvider2.get());
  }

  /**
   * Each of these six setters writes one field with a plain assignment and no null check, so a
   * null value is stored as is. Because they are public and static, they can be called without
   * building an injector.
   */
  public static void injectLoadStore(EnterLoadActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectSystemActionCreator(EnterLoadActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectSystemStore(EnterLoadActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  public static void injectUserLoginStore(EnterLoadActivity instance,
      UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectLoadActionCreator(EnterLoadActivity instance,
      LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectDriverUser(EnterLoadActivity instance, IDriverUser driverUser) {
    instance.driverUser = driverUser;
  }
}
