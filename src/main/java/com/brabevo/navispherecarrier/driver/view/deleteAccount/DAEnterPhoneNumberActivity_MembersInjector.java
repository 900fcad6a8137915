/*
 * Fills the dependency fields of a DAEnterPhoneNumberActivity instance from 25 providers that are
 * held from construction onward. injectMembers takes one value from each provider and passes it to
 * a field setter. The setters run in a fixed order: BaseActivity_MembersInjector's five, then
 * PostLaunchActivity_MembersInjector's four, then UserScopeActivity_MembersInjector's nine, and
 * last the seven static setters declared here for the activity's own fields. Several providers
 * share a type, so each argument's position in the constructor and in create decides which field
 * it ends up in. The injector keeps no per-activity state, only its final provider fields, so one
 * instance can inject any number of activities.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount;

import android.telephony.TelephonyManager;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.view.PhoneNumberUtils;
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

/**
 * Every call to injectMembers asks each provider for a value again. Whether two activities, or two
 * slots of the same type, receive the same object depends on how that provider is bound, not on
 * this class.
 */
public final class DAEnterPhoneNumberActivity_MembersInjector implements MembersInjector<DAEnterPhoneNumberActivity> {
  /**
   * The first five providers, through appProvider, feed the slots set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * This provider and the next three, through systemActionCreatorProvider2, feed
   * PostLaunchActivity_MembersInjector. It is the first of four UserLoginStore providers here,
   * along with userStoreProvider2, welcomeStoreProvider and userStoreProvider3.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * Kept apart from systemStoreProvider: SystemStore is requested a second time for the
   * PostLaunchActivity slot, and the two providers may or may not yield the same object.
   */
  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * The nine providers from here through errLogActionCreatorProvider feed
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
   * The last seven providers, starting here, feed this activity's own fields through the static
   * setters below. welcomeStore and userStore both take a UserLoginStore, and each gets it from
   * its own provider.
   */
  private final Provider<UserLoginStore> welcomeStoreProvider;

  /**
   * A second UserActionCreator provider, separate from userActionCreatorProvider, used for the
   * activity's own userAction field.
   */
  private final Provider<UserActionCreator> userActionProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<PhoneNumberUtils> phoneUtilsProvider;

  /**
   * A second UserLoginActionCreator provider, separate from userLoginActionCreatorProvider, used
   * for the activity's own userLoginActionCreator field.
   */
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider2;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<UserLoginStore> userStoreProvider3;

  /**
   * Only stores the providers and calls get on none of them, so nothing is resolved until
   * injectMembers runs. Arguments are matched by position. UserLoginStore, SystemStore,
   * SystemActionCreator, UserActionCreator and UserLoginActionCreator each appear more than once,
   * so swapping two arguments of the same type still compiles but wires the wrong slot.
   */
  public DAEnterPhoneNumberActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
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
      Provider<UserLoginStore> welcomeStoreProvider, Provider<UserActionCreator> userActionProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PhoneNumberUtils> phoneUtilsProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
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
    this.welcomeStoreProvider = welcomeStoreProvider;
    this.userActionProvider = userActionProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userLoginActionCreatorProvider2 = userLoginActionCreatorProvider2;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.userStoreProvider3 = userStoreProvider3;
  }

  /**
   * Forwards all 25 arguments unchanged and in the same order to the constructor, and returns the
   * result typed as a MembersInjector.
   */
  public static MembersInjector<DAEnterPhoneNumberActivity> create(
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
      Provider<UserLoginStore> welcomeStoreProvider, Provider<UserActionCreator> userActionProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PhoneNumberUtils> phoneUtilsProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider2,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider3) {
    return new DAEnterPhoneNumberActivity_MembersInjector(systemStoreProvider,
        systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider,
        userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2,
        userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider,
        userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider,
        welcomeStoreProvider, userActionProvider, telephonyManagerProvider, phoneUtilsProvider,
        userLoginActionCreatorProvider2, analyticsActionCreatorProvider, userStoreProvider3);
  }

  /**
   * Fills the inherited slots first and the activity's own fields last. If a provider's get
   * throws, the method stops at that line: fields set by earlier lines stay set, and every later
   * field keeps the value it held before the call.
   */
  @Override
  public void injectMembers(DAEnterPhoneNumberActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This is one of four separate get calls for UserLoginStore in this method. If that binding
    // yields a new object per call, up to four distinct stores end up on one activity.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // This set of nine slots, through errLogActionCreator, is the largest group. Its providers are
    // distinct objects from the same-typed ones used in the BaseActivity and PostLaunchActivity
    // groups above.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // From here on, only the activity's own fields are written, using the setters declared in this
    // class.
    injectWelcomeStore(instance, welcomeStoreProvider.get());
    injectUserAction(instance, userActionProvider.get());
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider2.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    // The last write of all. If the PostLaunchActivity or UserScopeActivity userStore setters
    // above write the same field that instance.userStore resolves to, the value from
    // userStoreProvider3 is the one that remains.
    injectUserStore(instance, userStoreProvider3.get());
  }

  /**
   * Each static setter assigns its argument directly to the field with no check, so a null
   * argument is stored as given. A caller can use one of these setters to set a single field
   * without building an injector.
   */
  public static void injectWelcomeStore(DAEnterPhoneNumberActivity instance,
      UserLoginStore welcomeStore) {
    instance.welcomeStore = welcomeStore;
  }

  public static void injectUserAction(DAEnterPhoneNumberActivity instance,
      UserActionCreator userAction) {
    instance.userAction = userAction;
  }

  public static void injectTelephonyManager(DAEnterPhoneNumberActivity instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  public static void injectPhoneUtils(DAEnterPhoneNumberActivity instance,
      PhoneNumberUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  public static void injectUserLoginActionCreator(DAEnterPhoneNumberActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectAnalyticsActionCreator(DAEnterPhoneNumberActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  public static void injectUserStore(DAEnterPhoneNumberActivity instance,
      UserLoginStore userStore) {
    instance.userStore = userStore;
  }
}
