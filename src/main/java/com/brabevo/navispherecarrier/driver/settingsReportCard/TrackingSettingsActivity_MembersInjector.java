/*
 * Fills the injected fields of a TrackingSettingsActivity from twenty-nine javax.inject providers.
 * The constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get on each provider once and passes the result to a static setter, in a
 * fixed order: the BaseActivity_MembersInjector setters first, then
 * PostLaunchActivity_MembersInjector, then UserScopeActivity_MembersInjector, and last the setters
 * declared here. Several providers share a type because the same kind of object is handed to
 * fields at different levels of that chain.
 */
package com.brabevo.navispherecarrier.driver.settingsReportCard;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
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
 * Implements dagger's MembersInjector, so one instance can inject any number of activities. Each
 * call resolves its providers afresh.
 */
public final class TrackingSettingsActivity_MembersInjector implements MembersInjector<TrackingSettingsActivity> {
  /**
   * Feeds the BaseActivity-level SystemStore. postLaunchSystemStoreProvider has the same type but
   * is asked separately, so whether both fields get one instance depends on how the providers are
   * scoped.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * Passed to PostLaunchActivity_MembersInjector, not to BaseActivity_MembersInjector, even though
   * its type matches systemStoreProvider.
   */
  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * One of three Provider<UserLoginStore> fields, alongside userStoreProvider and
   * userLoginStateProvider. Each goes to a different setter, so they must not be swapped.
   */
  private final Provider<UserLoginStore> userScopeUserStoreProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<DataSaverSystemSettingStatus> dataSaverSettingStatusProvider;

  private final Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider;

  private final Provider<FineLocationServiceSystemSettingStatus> fineLocationServiceSystemSettingStatusProvider;

  private final Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider;

  private final Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider;

  /**
   * Feeds this class's own injectLoadStore. loadStoreProvider, of the same type, goes to the
   * UserScopeActivity_MembersInjector setter instead.
   */
  private final Provider<LoadStore> activityLoadStoreProvider;

  private final Provider<DiagnosticStats> diagnosticStatsProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  /**
   * Feeds this class's injectUser, while userProvider of the same IUser type feeds the
   * UserScopeActivity_MembersInjector setter.
   */
  private final Provider<IUser> activityUserProvider;

  private final Provider<UserLoginStore> userLoginStateProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Only keeps references; no provider is called here, so building the injector never triggers
   * object creation.
   */
  public TrackingSettingsActivity_MembersInjector(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> userScopeUserStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<DataSaverSystemSettingStatus> dataSaverSettingStatusProvider,
      Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider,
      Provider<FineLocationServiceSystemSettingStatus> fineLocationServiceSystemSettingStatusProvider,
      Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider,
      Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider,
      Provider<LoadStore> activityLoadStoreProvider,
      Provider<DiagnosticStats> diagnosticStatsProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IUser> activityUserProvider,
      Provider<UserLoginStore> userLoginStateProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    // Assignments follow parameter order. Same-typed parameters such as the two SystemStore
    // providers would still compile if their arguments were exchanged, but the objects would land
    // in the wrong fields.
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.postLaunchSystemStoreProvider = postLaunchSystemStoreProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.postLaunchSystemActionCreatorProvider = postLaunchSystemActionCreatorProvider;
    this.userScopeUserStoreProvider = userScopeUserStoreProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.driverUserProvider = driverUserProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    this.dataSaverSettingStatusProvider = dataSaverSettingStatusProvider;
    this.locationServicesSettingStatusProvider = locationServicesSettingStatusProvider;
    this.fineLocationServiceSystemSettingStatusProvider = fineLocationServiceSystemSettingStatusProvider;
    this.powerModeSettingStatusProvider = powerModeSettingStatusProvider;
    this.notificationsSettingStatusProvider = notificationsSettingStatusProvider;
    this.activityLoadStoreProvider = activityLoadStoreProvider;
    this.diagnosticStatsProvider = diagnosticStatsProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.activityUserProvider = activityUserProvider;
    this.userLoginStateProvider = userLoginStateProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list, returned under the
   * MembersInjector interface. Callers must keep the argument order, because the type checker
   * cannot catch a swap between same-typed providers.
   */
  public static MembersInjector<TrackingSettingsActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> userScopeUserStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<DataSaverSystemSettingStatus> dataSaverSettingStatusProvider,
      Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider,
      Provider<FineLocationServiceSystemSettingStatus> fineLocationServiceSystemSettingStatusProvider,
      Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider,
      Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider,
      Provider<LoadStore> activityLoadStoreProvider,
      Provider<DiagnosticStats> diagnosticStatsProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IUser> activityUserProvider,
      Provider<UserLoginStore> userLoginStateProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new TrackingSettingsActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, postLaunchSystemStoreProvider, locationStoreProvider, postLaunchSystemActionCreatorProvider, userScopeUserStoreProvider, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, dataSaverSettingStatusProvider, locationServicesSettingStatusProvider, fineLocationServiceSystemSettingStatusProvider, powerModeSettingStatusProvider, notificationsSettingStatusProvider, activityLoadStoreProvider, diagnosticStatsProvider, loadActionCreatorProvider, activityUserProvider, userLoginStateProvider, analyticsActionCreatorProvider);
  }

  /**
   * Call this only after the activity instance exists. Each of the twenty-nine get calls happens
   * once per invocation, so an unscoped provider yields a new object for every activity injected.
   */
  @Override
  public void injectMembers(TrackingSettingsActivity instance) {
    // These five calls set the fields that the BaseActivity_MembersInjector setters handle, using
    // the first five providers.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The PostLaunchActivity_MembersInjector calls use the postLaunch-prefixed providers for
    // SystemStore and SystemActionCreator, not the ones used just above.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    // The UserScopeActivity_MembersInjector setters take userScopeUserStoreProvider and
    // loadStoreProvider here, leaving activityLoadStoreProvider for later.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userScopeUserStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // From here on, the setters declared in this class run, assigning the fields they reach
    // directly on the activity.
    injectDataSaverSettingStatus(instance, dataSaverSettingStatusProvider.get());
    injectLocationServicesSettingStatus(instance, locationServicesSettingStatusProvider.get());
    injectFineLocationServiceSystemSettingStatus(instance, fineLocationServiceSystemSettingStatusProvider.get());
    injectPowerModeSettingStatus(instance, powerModeSettingStatusProvider.get());
    injectNotificationsSettingStatus(instance, notificationsSettingStatusProvider.get());
    // Calls this class's static injectLoadStore with the second LoadStore provider, not
    // UserScopeActivity_MembersInjector's setter of the same name.
    injectLoadStore(instance, activityLoadStoreProvider.get());
    injectDiagnosticStats(instance, diagnosticStatsProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectUser(instance, activityUserProvider.get());
    // userLoginStateProvider is the third UserLoginStore provider, used only for the
    // userLoginState field.
    injectUserLoginState(instance, userLoginStateProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * These setters assign fields directly, so the activity's fields must stay visible from this
   * package. No null check is made, and a provider that returns null leaves the field null.
   */
  public static void injectDataSaverSettingStatus(TrackingSettingsActivity instance,
      DataSaverSystemSettingStatus dataSaverSettingStatus) {
    instance.dataSaverSettingStatus = dataSaverSettingStatus;
  }

  public static void injectLocationServicesSettingStatus(TrackingSettingsActivity instance,
      LocationServiceSystemSettingStatus locationServicesSettingStatus) {
    instance.locationServicesSettingStatus = locationServicesSettingStatus;
  }

  public static void injectFineLocationServiceSystemSettingStatus(
      TrackingSettingsActivity instance,
      FineLocationServiceSystemSettingStatus fineLocationServiceSystemSettingStatus) {
    instance.fineLocationServiceSystemSettingStatus = fineLocationServiceSystemSettingStatus;
  }

  public static void injectPowerModeSettingStatus(TrackingSettingsActivity instance,
      PowerModeSystemSettingStatus powerModeSettingStatus) {
    instance.powerModeSettingStatus = powerModeSettingStatus;
  }

  public static void injectNotificationsSettingStatus(TrackingSettingsActivity instance,
      PushNotificationSystemSettingStatus notificationsSettingStatus) {
    instance.notificationsSettingStatus = notificationsSettingStatus;
  }

  /**
   * Writes instance.loadStore with no check, so the value passed in simply replaces whatever the
   * field held before.
   */
  public static void injectLoadStore(TrackingSettingsActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectDiagnosticStats(TrackingSettingsActivity instance,
      DiagnosticStats diagnosticStats) {
    instance.diagnosticStats = diagnosticStats;
  }

  public static void injectLoadActionCreator(TrackingSettingsActivity instance,
      LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  /**
   * Sets instance.user, which is filled from activityUserProvider during injectMembers.
   */
  public static void injectUser(TrackingSettingsActivity instance, IUser user) {
    instance.user = user;
  }

  /**
   * The parameter is named userLoginState but holds a UserLoginStore, assigned as it is.
   */
  public static void injectUserLoginState(TrackingSettingsActivity instance,
      UserLoginStore userLoginState) {
    instance.userLoginState = userLoginState;
  }

  /**
   * Last setter called by injectMembers, so the analyticsActionCreator field is the final field
   * filled for the activity.
   */
  public static void injectAnalyticsActionCreator(TrackingSettingsActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
