/*
 * Dagger members injector that fills every injected field of SettingsActivity, including the
 * fields reached through BaseActivity, PostLaunchActivity and UserScopeActivity injection. It
 * holds twenty-one providers, one for each injection site rather than one for each type, so a type
 * that several levels inject appears once per level. The component builds it through create or the
 * constructor, and then calls injectMembers on each activity instance. injectMembers asks every
 * provider for a value and assigns it with static helpers. Whether two providers of the same type
 * return the same object depends on the component's scoping, not on this class.
 */
package com.brabevo.navispherecarrier.driver.view.settings;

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

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Feeds the SystemStore field set by the BaseActivity injector helper, and pairs with
   * systemStoreProvider2, which feeds the PostLaunchActivity field of the same type.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * Second SystemStore site, used for the PostLaunchActivity field; the number suffix only tells
   * it apart from the BaseActivity site.
   */
  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  /**
   * Second SystemActionCreator site, for the PostLaunchActivity field; the first goes to
   * BaseActivity and the third, systemActionCreatorProvider3, to SettingsActivity's own field.
   */
  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * Second UserLoginStore site, for the UserScopeActivity field; userStoreProvider feeds the
   * PostLaunchActivity one.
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
   * Second LoadStore site, for SettingsActivity's own loadStore field; loadStoreProvider feeds the
   * UserScopeActivity one.
   */
  private final Provider<LoadStore> loadStoreProvider2;

  /**
   * Third SystemActionCreator site, assigned to SettingsActivity.systemActionCreator in
   * injectMembers.
   */
  private final Provider<SystemActionCreator> systemActionCreatorProvider3;

  /**
   * Second UserLoginActionCreator site, for SettingsActivity's own field; the first feeds the
   * UserScopeActivity helper.
   */
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider2;

  /**
   * Parameters are stored in the order given, and that order matches create and the field list.
   * Swapping two providers of the same type would compile but would inject the wrong site.
   */
  public SettingsActivity_MembersInjector(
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
      Provider<SystemActionCreator> systemActionCreatorProvider3,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2) {
    // Providers are only stored here; none is asked for a value until injectMembers runs, so
    // building the injector creates no dependencies.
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
    this.userLoginActionCreatorProvider2 = userLoginActionCreatorProvider2;
  }

  /**
   * Static factory that passes its twenty-one providers straight to the constructor in the same
   * order.
   */
  public static MembersInjector<SettingsActivity> create(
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
      Provider<SystemActionCreator> systemActionCreatorProvider3,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2) {
    return new SettingsActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, loadStoreProvider2, systemActionCreatorProvider3, userLoginActionCreatorProvider2);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The five BaseActivity-level fields are set first. The helpers accept this activity as their
    // instance, so the assignments land on fields declared for that level.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // PostLaunchActivity-level fields come next. They use the second SystemStore and
    // SystemActionCreator providers, so these fields hold whatever those providers return, apart
    // from the BaseActivity copies.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // UserScopeActivity-level fields cover user, login, load, device and error-log dependencies.
    // Each get() call here happens once per injectMembers call.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // SettingsActivity's own three fields are set last, through the static helpers below.
    injectLoadStore(instance, loadStoreProvider2.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider3.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider2.get());
  }

  /**
   * Writes the field directly, so SettingsActivity.loadStore must be visible in this package.
   * Being static, it can set this one field without an injector instance.
   */
  public static void injectLoadStore(SettingsActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  /**
   * Direct field write for SettingsActivity.systemActionCreator; the value comes from
   * systemActionCreatorProvider3 when called from injectMembers.
   */
  public static void injectSystemActionCreator(SettingsActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  /**
   * Direct field write for SettingsActivity.userLoginActionCreator; the value comes from
   * userLoginActionCreatorProvider2 when called from injectMembers.
   */
  public static void injectUserLoginActionCreator(SettingsActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }
}
