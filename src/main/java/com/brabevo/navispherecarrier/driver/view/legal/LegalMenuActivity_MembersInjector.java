/*
 * Fills the Dagger-injected fields of a LegalMenuActivity from twenty-one providers. create wraps
 * the providers in an injector, and injectMembers then calls get on each one once per activity and
 * passes the value to a static setter. The base, post-launch and user-scope activity injectors'
 * setters run first, and three setters declared here for the menu activity's own fields run last.
 * Several types recur: SystemActionCreator three times, and LoadStore, UserLoginStore, SystemStore
 * and UserLoginActionCreator twice each, one provider per class level.
 */
package com.brabevo.navispherecarrier.driver.view.legal;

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
 * Keeps providers rather than values, so the same injector can serve any number of activity
 * instances.
 */
public final class LegalMenuActivity_MembersInjector implements MembersInjector<LegalMenuActivity> {
  /**
   * Feeds the base-activity system store; systemStoreProvider2 feeds the post-launch one.
   */
  private final Provider<SystemStore> systemStoreProvider;

  /**
   * First of three SystemActionCreator providers: this one goes to the base setter,
   * systemActionCreatorProvider2 to the post-launch setter and systemActionCreatorProvider3 to
   * this activity's own field.
   */
  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  /**
   * Feeds the user-scope setter; userLoginActionCreatorProvider2 feeds the menu activity's own
   * field.
   */
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * Feeds this activity's own loadStore field, separate from loadStoreProvider, which serves the
   * user-scope setter.
   */
  private final Provider<LoadStore> loadStoreProvider2;

  private final Provider<SystemActionCreator> systemActionCreatorProvider3;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider2;

  /**
   * Parameters are positional and many share a type, so swapping systemActionCreatorProvider2 and
   * systemActionCreatorProvider3 compiles but crosses the two fields. Nothing is null-checked
   * here; a null provider fails only when injectMembers calls get.
   */
  public LegalMenuActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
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
    this.loadStoreProvider2 = loadStoreProvider2;
    this.systemActionCreatorProvider3 = systemActionCreatorProvider3;
    this.userLoginActionCreatorProvider2 = userLoginActionCreatorProvider2;
  }

  /**
   * Static factory whose parameter order matches the constructor exactly; its callers must follow
   * the same positions.
   */
  public static MembersInjector<LegalMenuActivity> create(Provider<SystemStore> systemStoreProvider,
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
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2) {
    // Forwards all twenty-one providers unchanged and in declaration order.
    return new LegalMenuActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, loadStoreProvider2, systemActionCreatorProvider3, userLoginActionCreatorProvider2);
  }

  /**
   * Must complete before the activity uses any injected field. Fields are set from the base class
   * outward, and if any get call throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(LegalMenuActivity instance) {
    // Five base-activity fields come first.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Four post-launch fields, using the second system store and second system action creator
    // providers.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // Eight user-scope fields, from userStoreProvider2 through errLogActionCreatorProvider.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // The menu activity's own three fields, set last through the static setters below.
    injectLoadStore(instance, loadStoreProvider2.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider3.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider2.get());
  }

  /**
   * Public and static, so it needs no injector instance; it assigns the value as given, null
   * included.
   */
  public static void injectLoadStore(LegalMenuActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  /**
   * Writes the activity's own systemActionCreator field, fed by systemActionCreatorProvider3.
   */
  public static void injectSystemActionCreator(LegalMenuActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  /**
   * Writes the activity's own userLoginActionCreator field from userLoginActionCreatorProvider2;
   * the first provider of this type goes to the user-scope setter.
   */
  public static void injectUserLoginActionCreator(LegalMenuActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }
}
