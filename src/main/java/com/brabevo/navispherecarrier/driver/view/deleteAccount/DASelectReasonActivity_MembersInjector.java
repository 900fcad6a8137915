/*
 * Fills the dependency fields of a DASelectReasonActivity instance from 21 providers held from
 * construction onward. injectMembers takes one value from each provider, in this order: five
 * BaseActivity slots, four PostLaunchActivity slots, nine UserScopeActivity slots, and finally the
 * three fields declared on the activity itself. Providers are matched to slots only by their
 * position in the constructor and in create, and several share a type. The injector keeps no
 * per-activity state beyond its final provider fields, so one instance can serve repeated
 * injections.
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
 * The structure matches the phone-number screen's injector, except that only three own-field
 * providers follow the eighteen inherited ones. Each injectMembers call requests a fresh value
 * from every provider.
 */
public final class DASelectReasonActivity_MembersInjector implements MembersInjector<DASelectReasonActivity> {
  /**
   * The first five providers, through appProvider, go to BaseActivity_MembersInjector setters.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * This provider and the next three, through systemActionCreatorProvider2, go to
   * PostLaunchActivity_MembersInjector. It is the first of three UserLoginStore providers here,
   * with userStoreProvider2 and userStoreProvider3.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * The nine providers from here through errLogActionCreatorProvider go to
   * UserScopeActivity_MembersInjector.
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
   * The last three providers, starting here, fill the activity's own fields. Each duplicates a
   * type already used above for an inherited slot but comes from its own provider, so the two
   * slots may hold different objects.
   */
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider2;

  private final Provider<UserActionCreator> userActionCreatorProvider2;

  private final Provider<UserLoginStore> userStoreProvider3;

  /**
   * Holds the providers without calling get. Because UserLoginStore appears three times and
   * several other types twice, swapping two same-typed arguments compiles but sends each value to
   * the other's slot.
   */
  public DASelectReasonActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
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
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2,
      Provider<UserActionCreator> userActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider3) {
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
    this.userActionCreatorProvider2 = userActionCreatorProvider2;
    this.userStoreProvider3 = userStoreProvider3;
  }

  /**
   * Passes its 21 arguments straight through, in the same order, to the constructor.
   */
  public static MembersInjector<DASelectReasonActivity> create(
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
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2,
      Provider<UserActionCreator> userActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider3) {
    return new DASelectReasonActivity_MembersInjector(systemStoreProvider,
        systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider,
        userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2,
        userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider,
        userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider,
        userLoginActionCreatorProvider2, userActionCreatorProvider2, userStoreProvider3);
  }

  /**
   * Superclass slots are filled before the activity's own fields. An exception from any get call
   * ends the method there, so fields written on earlier lines keep their new values and later ones
   * are left as they were.
   */
  @Override
  public void injectMembers(DASelectReasonActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This is the first of three separate get calls for UserLoginStore in this method. The other
    // two come from userStoreProvider2 and userStoreProvider3.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // This group of nine slots ends with errLogActionCreator.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // Only this class's own setters run from here on. userLoginActionCreatorProvider2 and
    // userActionCreatorProvider2 supply these two fields separately from the same-typed
    // UserScopeActivity slots above.
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider2.get());
    injectUserActionCreator(instance, userActionCreatorProvider2.get());
    // The final write. If an earlier userStore setter targets the same field that
    // instance.userStore resolves to, this value replaces it.
    injectUserStore(instance, userStoreProvider3.get());
  }

  /**
   * Each setter assigns its argument directly to the activity field without any check, so null is
   * stored as given. The setters can also be called on their own to set one field without an
   * injector.
   */
  public static void injectUserLoginActionCreator(DASelectReasonActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectUserActionCreator(DASelectReasonActivity instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectUserStore(DASelectReasonActivity instance, UserLoginStore userStore) {
    instance.userStore = userStore;
  }
}
