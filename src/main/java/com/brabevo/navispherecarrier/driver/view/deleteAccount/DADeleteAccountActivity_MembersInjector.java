/*
 * Fills the dependency fields of a DADeleteAccountActivity under Dagger's MembersInjector
 * contract. Twenty-six providers are captured once through the constructor or the static create
 * factory, and none is asked for a value until injectMembers runs. That method calls get on each
 * provider and passes the results down the activity's class chain. The BaseActivity setters go
 * first, then PostLaunchActivity, then UserScopeActivity, and finally the eight static setters
 * below, which write fields declared on this activity. Several types recur, UserLoginStore four
 * times and UserActionCreator three, because each destination field has its own provider and its
 * own get call.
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
 * Keeps only final provider references, so one instance can inject many activities, and every
 * injectMembers call asks each provider afresh.
 */
public final class DADeleteAccountActivity_MembersInjector implements MembersInjector<DADeleteAccountActivity> {
  /**
   * Providers from here through appProvider go to BaseActivity_MembersInjector.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * Providers from here through systemActionCreatorProvider2 go to
   * PostLaunchActivity_MembersInjector. Their SystemStore and SystemActionCreator types repeat
   * those of the BaseActivity group, but they are held as separate references.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * Providers from here through errLogActionCreatorProvider go to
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
   * From here to the end, each provider feeds one field declared on DADeleteAccountActivity
   * itself. loginStoreProvider and userStoreProvider3 both supply UserLoginStore, but to the
   * loginStore and userStore fields respectively.
   */
  private final Provider<UserLoginStore> loginStoreProvider;

  /**
   * The second UserInfoStore provider: userInfoStoreProvider above serves the UserScopeActivity
   * level, while this one serves the userInfoStore field of this activity.
   */
  private final Provider<UserInfoStore> userInfoStoreProvider2;

  /**
   * Supplies the userAction field, while userActionCreatorProvider2 supplies userActionCreator.
   * Both are UserActionCreator, as is userActionCreatorProvider for the UserScopeActivity level.
   */
  private final Provider<UserActionCreator> userActionProvider;

  /**
   * TelephonyManager is an Android framework service type; the injector only passes on whatever
   * instance the provider returns.
   */
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<PhoneNumberUtils> phoneUtilsProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider2;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<UserLoginStore> userStoreProvider3;

  /**
   * Stores the providers without calling get, so constructing the injector resolves nothing; the
   * parameter order matches create.
   */
  public DADeleteAccountActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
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
      Provider<UserLoginStore> loginStoreProvider, Provider<UserInfoStore> userInfoStoreProvider2,
      Provider<UserActionCreator> userActionProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PhoneNumberUtils> phoneUtilsProvider,
      Provider<UserActionCreator> userActionCreatorProvider2,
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
    this.loginStoreProvider = loginStoreProvider;
    this.userInfoStoreProvider2 = userInfoStoreProvider2;
    this.userActionProvider = userActionProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userActionCreatorProvider2 = userActionCreatorProvider2;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.userStoreProvider3 = userStoreProvider3;
  }

  /**
   * Static factory that forwards its twenty-six arguments, in the same positions, to the
   * constructor. Many parameters share a type, such as the four UserLoginStore providers, so
   * swapping two of them compiles but sends each value to the wrong field.
   */
  public static MembersInjector<DADeleteAccountActivity> create(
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
      Provider<UserLoginStore> loginStoreProvider, Provider<UserInfoStore> userInfoStoreProvider2,
      Provider<UserActionCreator> userActionProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PhoneNumberUtils> phoneUtilsProvider,
      Provider<UserActionCreator> userActionCreatorProvider2,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider3) {
    return new DADeleteAccountActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, 
        analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, 
        systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, 
        userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, 
        driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, 
        loginStoreProvider, userInfoStoreProvider2, userActionProvider, telephonyManagerProvider, 
        phoneUtilsProvider, userActionCreatorProvider2, analyticsActionCreatorProvider, 
        userStoreProvider3);
  }

  @Override
  public void injectMembers(DADeleteAccountActivity instance) {
    // Runs the superclass levels first: BaseActivity, then PostLaunchActivity, then
    // UserScopeActivity, and only then the fields of this class. Each get is called right before
    // its assignment, so one injection makes twenty-six get calls. If any provider throws, the
    // remaining fields stay unset.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // These PostLaunchActivity setters receive systemStoreProvider2 and
    // systemActionCreatorProvider2, not the providers used for BaseActivity just above.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, 
        systemActionCreatorProvider2.get());
    // userStoreProvider2 is the second of four UserLoginStore providers; this one belongs to the
    // UserScopeActivity level.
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
    // The eight setters from here write fields declared on this activity, in the order the
    // providers were declared. loginStore and userStore are separate fields, each fed by its own
    // UserLoginStore provider.
    injectLoginStore(instance, loginStoreProvider.get());
    injectUserInfoStore(instance, userInfoStoreProvider2.get());
    // userAction and userActionCreator below are two fields of the same type, filled from
    // different providers.
    injectUserAction(instance, userActionProvider.get());
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider2.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    // The last assignment, so userStore is written after every inherited field and every other
    // field of this class.
    injectUserStore(instance, userStoreProvider3.get());
  }

  /**
   * Public and static, like the other setters in this class, so the field can be written without
   * an injector instance. Each writes its field directly, which needs that field to be visible
   * from this package.
   */
  public static void injectLoginStore(DADeleteAccountActivity instance,
      UserLoginStore loginStore) {
    // Assigned as given with no check, so a null from loginStoreProvider leaves loginStore null.
    instance.loginStore = loginStore;
  }

  public static void injectUserInfoStore(DADeleteAccountActivity instance,
      UserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }

  public static void injectUserAction(DADeleteAccountActivity instance,
      UserActionCreator userAction) {
    instance.userAction = userAction;
  }

  /**
   * The TelephonyManager is stored as supplied; this setter does not look it up or validate it.
   */
  public static void injectTelephonyManager(DADeleteAccountActivity instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  public static void injectPhoneUtils(DADeleteAccountActivity instance,
      PhoneNumberUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  public static void injectUserActionCreator(DADeleteAccountActivity instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectAnalyticsActionCreator(DADeleteAccountActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  /**
   * Shares its name with the injectUserStore setters of PostLaunchActivity_MembersInjector and
   * UserScopeActivity_MembersInjector. This one takes a DADeleteAccountActivity and is fed by
   * userStoreProvider3 as the final step of injectMembers.
   */
  public static void injectUserStore(DADeleteAccountActivity instance, UserLoginStore userStore) {
    instance.userStore = userStore;
  }
}
