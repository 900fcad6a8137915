/*
 * Holds one provider per injected field of a LoadTrackingFragment. On each injectMembers call it
 * pulls a value from every provider and writes it straight into the fragment, through one static
 * inject method per field. The component builds it with create, passing the providers in
 * constructor order. Because assignment is direct, each target field must be non-private and
 * reachable from this package, and a renamed field needs its inject method renamed as well.
 * Nothing is cached here: each injection asks every provider again, so sharing of instances comes
 * only from how the component scopes each binding.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the eighteen injected fields of a LoadTrackingFragment: the five system-setting statuses,
 * the stores and action creators, the user, the preference editor and the feature flag state.
 */
public final class LoadTrackingFragment_MembersInjector implements MembersInjector<LoadTrackingFragment> {
  /**
   * The five system-setting status providers come first and are injected first, ahead of every
   * store and action creator.
   */
  private final Provider<DataSaverSystemSettingStatus> dataSaverSettingsStatusProvider;

  private final Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider;

  private final Provider<FineLocationServiceSystemSettingStatus> fineLocationServicesSettingStatusProvider;

  private final Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider;

  private final Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider;

  /**
   * Store providers follow. The load, location, user login and system stores are four separate
   * bindings, set in that order.
   */
  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  /**
   * ISystemData is a binding separate from SystemStore, and this injector does not link the two.
   * The fragment receives each as its own field.
   */
  private final Provider<ISystemData> systemDataProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  /**
   * Typed as IUser, not the IDriverUser that EnterLoadFragment receives, so the fragment sees only
   * the IUser interface.
   */
  private final Provider<IUser> userProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * The preference editor and the feature flag state are injected last. A failure in any earlier
   * provider leaves both unset.
   */
  private final Provider<SharedPrefEditor> sharedPrefEditorProvider;

  private final Provider<IFeatureFlagState> featureFlagStateProvider;

  /**
   * All eighteen parameter types are distinct, so a misordered argument fails to compile rather
   * than filling the wrong field.
   */
  public LoadTrackingFragment_MembersInjector(Provider<DataSaverSystemSettingStatus> dataSaverSettingsStatusProvider, Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider, Provider<FineLocationServiceSystemSettingStatus> fineLocationServicesSettingStatusProvider, Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider, Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider, Provider<LoadStore> loadStoreProvider, Provider<LocationStore> locationStoreProvider, Provider<UserLoginStore> userLoginStoreProvider, Provider<SystemStore> systemStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider, Provider<LoadActionCreator> loadActionCreatorProvider, Provider<ISystemData> systemDataProvider, Provider<UserInfoStore> userInfoStoreProvider, Provider<IUser> userProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider, Provider<SharedPrefEditor> sharedPrefEditorProvider, Provider<IFeatureFlagState> featureFlagStateProvider) {
    this.dataSaverSettingsStatusProvider = dataSaverSettingsStatusProvider;
    this.locationServicesSettingStatusProvider = locationServicesSettingStatusProvider;
    this.fineLocationServicesSettingStatusProvider = fineLocationServicesSettingStatusProvider;
    this.powerModeSettingStatusProvider = powerModeSettingStatusProvider;
    this.notificationsSettingStatusProvider = notificationsSettingStatusProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.systemDataProvider = systemDataProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.userProvider = userProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.sharedPrefEditorProvider = sharedPrefEditorProvider;
    this.featureFlagStateProvider = featureFlagStateProvider;
  }

  /**
   * Same argument order as the constructor. It returns the interface type, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<LoadTrackingFragment> create(Provider<DataSaverSystemSettingStatus> dataSaverSettingsStatusProvider, Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider, Provider<FineLocationServiceSystemSettingStatus> fineLocationServicesSettingStatusProvider, Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider, Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider, Provider<LoadStore> loadStoreProvider, Provider<LocationStore> locationStoreProvider, Provider<UserLoginStore> userLoginStoreProvider, Provider<SystemStore> systemStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider, Provider<LoadActionCreator> loadActionCreatorProvider, Provider<ISystemData> systemDataProvider, Provider<UserInfoStore> userInfoStoreProvider, Provider<IUser> userProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider, Provider<SharedPrefEditor> sharedPrefEditorProvider, Provider<IFeatureFlagState> featureFlagStateProvider) {
    return new LoadTrackingFragment_MembersInjector(dataSaverSettingsStatusProvider, locationServicesSettingStatusProvider, fineLocationServicesSettingStatusProvider, powerModeSettingStatusProvider, notificationsSettingStatusProvider, loadStoreProvider, locationStoreProvider, userLoginStoreProvider, systemStoreProvider, systemActionCreatorProvider, loadActionCreatorProvider, systemDataProvider, userInfoStoreProvider, userProvider, errLogActionCreatorProvider, analyticsActionCreatorProvider, sharedPrefEditorProvider, featureFlagStateProvider);
  }

  @Override
  public void injectMembers(LoadTrackingFragment instance) {
    // Fields are written in this fixed order, with one get() per provider per call. If a get()
    // throws, every field after it keeps its old value. With a null instance, NullPointerException
    // is thrown at the first assignment, after the data saver provider's get() has already run.
    injectDataSaverSettingsStatus(instance, dataSaverSettingsStatusProvider.get());
    injectLocationServicesSettingStatus(instance, locationServicesSettingStatusProvider.get());
    injectFineLocationServicesSettingStatus(instance, fineLocationServicesSettingStatusProvider.get());
    injectPowerModeSettingStatus(instance, powerModeSettingStatusProvider.get());
    injectNotificationsSettingStatus(instance, notificationsSettingStatusProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectLocationStore(instance, locationStoreProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectSystemStore(instance, systemStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectSystemData(instance, systemDataProvider.get());
    injectUserInfoStore(instance, userInfoStoreProvider.get());
    injectUser(instance, userProvider.get());
    injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectSharedPrefEditor(instance, sharedPrefEditorProvider.get());
    injectFeatureFlagState(instance, featureFlagStateProvider.get());
  }

  /**
   * Each static method like this overwrites a single field with no null check. A component can
   * call it alone without building the injector.
   */
  public static void injectDataSaverSettingsStatus(LoadTrackingFragment instance, DataSaverSystemSettingStatus dataSaverSettingsStatus) {
    instance.dataSaverSettingsStatus = dataSaverSettingsStatus;
  }

  public static void injectLocationServicesSettingStatus(LoadTrackingFragment instance, LocationServiceSystemSettingStatus locationServicesSettingStatus) {
    instance.locationServicesSettingStatus = locationServicesSettingStatus;
  }

  public static void injectFineLocationServicesSettingStatus(LoadTrackingFragment instance, FineLocationServiceSystemSettingStatus fineLocationServicesSettingStatus) {
    instance.fineLocationServicesSettingStatus = fineLocationServicesSettingStatus;
  }

  public static void injectPowerModeSettingStatus(LoadTrackingFragment instance, PowerModeSystemSettingStatus powerModeSettingStatus) {
    instance.powerModeSettingStatus = powerModeSettingStatus;
  }

  public static void injectNotificationsSettingStatus(LoadTrackingFragment instance, PushNotificationSystemSettingStatus notificationsSettingStatus) {
    instance.notificationsSettingStatus = notificationsSettingStatus;
  }

  /**
   * The load store assigned here is whatever the component binds for LoadStore. The same binding
   * also feeds EnterLoadFragment and LoadDetailFragment, through their own injectors.
   */
  public static void injectLoadStore(LoadTrackingFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectLocationStore(LoadTrackingFragment instance, LocationStore locationStore) {
    instance.locationStore = locationStore;
  }

  public static void injectUserLoginStore(LoadTrackingFragment instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  /**
   * SystemStore is set here and ISystemData separately in injectSystemData. Replacing one does not
   * touch the other.
   */
  public static void injectSystemStore(LoadTrackingFragment instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  public static void injectSystemActionCreator(LoadTrackingFragment instance, SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectLoadActionCreator(LoadTrackingFragment instance, LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  /**
   * Assigns only the ISystemData field.
   */
  public static void injectSystemData(LoadTrackingFragment instance, ISystemData systemData) {
    instance.systemData = systemData;
  }

  public static void injectUserInfoStore(LoadTrackingFragment instance, UserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }

  /**
   * The field named user receives the IUser binding unchanged.
   */
  public static void injectUser(LoadTrackingFragment instance, IUser user) {
    instance.user = user;
  }

  public static void injectErrLogActionCreator(LoadTrackingFragment instance, ErrLogActionCreator errLogActionCreator) {
    instance.errLogActionCreator = errLogActionCreator;
  }

  public static void injectAnalyticsActionCreator(LoadTrackingFragment instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  /**
   * The reference is assigned as it is, so the fragment uses the same editor object the provider
   * returned.
   */
  public static void injectSharedPrefEditor(LoadTrackingFragment instance, SharedPrefEditor sharedPrefEditor) {
    instance.sharedPrefEditor = sharedPrefEditor;
  }

  /**
   * The last field written. Once this returns, all eighteen fields hold the values from this
   * call's providers.
   */
  public static void injectFeatureFlagState(LoadTrackingFragment instance, IFeatureFlagState featureFlagState) {
    instance.featureFlagState = featureFlagState;
  }
}
