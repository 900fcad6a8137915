/*
 * Fills the fourteen dependency fields of a LoadListFragment from Dagger Provider objects. The
 * constructor or the static create factory stores one provider per dependency; each injectMembers
 * call then asks every provider for a value and hands it to a static setter that writes the
 * fragment's field directly. The dependencies fall into four groups: load, user and system stores
 * with their action creators; error logging and analytics action creators; a shared-preferences
 * editor; the data-saver, location, power-mode and push-notification setting statuses; and a
 * feature-flag state. The static setters can also be called alone to set one field.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only its final providers and keeps no record of which fragments it has injected, so one
 * injector can fill any number of fragments.
 */
public final class LoadListFragment_MembersInjector
    implements MembersInjector<LoadListFragment> {
  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<LoadStore> loadStoreProvider;

  /**
   * The field name says user store, but the type it supplies is UserInfoStore, and it is separate
   * from the UserLoginStore provider below.
   */
  private final Provider<UserInfoStore> userStoreProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<SharedPrefEditor> sharedPrefEditorProvider;

  /**
   * On the fragment this dependency lands in a field named dataSaverStatus, whereas LoadListCard
   * calls the same type dataSaverSettingStatus, so searches by one name miss the other.
   */
  private final Provider<DataSaverSystemSettingStatus> dataSaverStatusProvider;

  private final Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider;

  private final Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider;

  private final Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<IFeatureFlagState> featureFlagStateProvider;

  /**
   * The fourteen parameters all have different types, so a reordering mistake is caught at compile
   * time. None of them is checked for null here, so a null provider only surfaces as a
   * NullPointerException when injectMembers reaches it.
   */
  public LoadListFragment_MembersInjector(
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserInfoStore> userStoreProvider,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider,
      Provider<DataSaverSystemSettingStatus> dataSaverStatusProvider,
      Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider,
      Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider,
      Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<IFeatureFlagState> featureFlagStateProvider) {
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    this.sharedPrefEditorProvider = sharedPrefEditorProvider;
    this.dataSaverStatusProvider = dataSaverStatusProvider;
    this.locationServicesSettingStatusProvider = locationServicesSettingStatusProvider;
    this.powerModeSettingStatusProvider = powerModeSettingStatusProvider;
    this.notificationsSettingStatusProvider = notificationsSettingStatusProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.featureFlagStateProvider = featureFlagStateProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. The order must stay
   * identical to the constructor's parameter list whenever a dependency is added or removed.
   */
  public static MembersInjector<LoadListFragment> create(
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserInfoStore> userStoreProvider,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider,
      Provider<DataSaverSystemSettingStatus> dataSaverStatusProvider,
      Provider<LocationServiceSystemSettingStatus> locationServicesSettingStatusProvider,
      Provider<PowerModeSystemSettingStatus> powerModeSettingStatusProvider,
      Provider<PushNotificationSystemSettingStatus> notificationsSettingStatusProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<IFeatureFlagState> featureFlagStateProvider) {
    return new LoadListFragment_MembersInjector(
        loadActionCreatorProvider,
        loadStoreProvider,
        userStoreProvider,
        userLoginStoreProvider,
        systemStoreProvider,
        systemActionCreatorProvider,
        errLogActionCreatorProvider,
        sharedPrefEditorProvider,
        dataSaverStatusProvider,
        locationServicesSettingStatusProvider,
        powerModeSettingStatusProvider,
        notificationsSettingStatusProvider,
        analyticsActionCreatorProvider,
        featureFlagStateProvider);
  }

  /**
   * Calls each provider's get() exactly once per call, in field order, and assigns the result
   * before moving on. Because fields are written one by one, an exception from any get() leaves
   * the fragment partly injected: earlier fields hold new values and later ones keep their
   * previous values. Injecting the same fragment again replaces every field with the providers'
   * current results. A null instance causes a NullPointerException in the first setter, after the
   * load action creator provider has already been asked.
   */
  @Override
  public void injectMembers(LoadListFragment instance) {
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectSystemStore(instance, systemStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    injectSharedPrefEditor(instance, sharedPrefEditorProvider.get());
    injectDataSaverStatus(instance, dataSaverStatusProvider.get());
    injectLocationServicesSettingStatus(instance, locationServicesSettingStatusProvider.get());
    injectPowerModeSettingStatus(instance, powerModeSettingStatusProvider.get());
    injectNotificationsSettingStatus(instance, notificationsSettingStatusProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectFeatureFlagState(instance, featureFlagStateProvider.get());
  }

  /**
   * Each static setter writes the fragment's field with no null check, so a null argument is
   * stored as is.
   */
  public static void injectLoadActionCreator(
      LoadListFragment instance, LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectLoadStore(LoadListFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  /**
   * Writes UserInfoStore into the field named userStore, the name used in both the provider and
   * the fragment.
   */
  public static void injectUserStore(LoadListFragment instance, UserInfoStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserLoginStore(
      LoadListFragment instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectSystemStore(LoadListFragment instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  public static void injectSystemActionCreator(
      LoadListFragment instance, SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectErrLogActionCreator(
      LoadListFragment instance, ErrLogActionCreator errLogActionCreator) {
    instance.errLogActionCreator = errLogActionCreator;
  }

  /**
   * The shared-preferences editor is injected like any other dependency; how and when it writes is
   * decided by SharedPrefEditor, not here.
   */
  public static void injectSharedPrefEditor(
      LoadListFragment instance, SharedPrefEditor sharedPrefEditor) {
    instance.sharedPrefEditor = sharedPrefEditor;
  }

  /**
   * The setter name follows the fragment's field name dataSaverStatus, not the SettingStatus
   * pattern used by the other three setting setters.
   */
  public static void injectDataSaverStatus(
      LoadListFragment instance, DataSaverSystemSettingStatus dataSaverStatus) {
    instance.dataSaverStatus = dataSaverStatus;
  }

  public static void injectLocationServicesSettingStatus(
      LoadListFragment instance,
      LocationServiceSystemSettingStatus locationServicesSettingStatus) {
    instance.locationServicesSettingStatus = locationServicesSettingStatus;
  }

  public static void injectPowerModeSettingStatus(
      LoadListFragment instance, PowerModeSystemSettingStatus powerModeSettingStatus) {
    instance.powerModeSettingStatus = powerModeSettingStatus;
  }

  /**
   * The four setting-status setters follow the same pattern, one field per system setting, and
   * none of them reads the status values.
   */
  public static void injectNotificationsSettingStatus(
      LoadListFragment instance,
      PushNotificationSystemSettingStatus notificationsSettingStatus) {
    instance.notificationsSettingStatus = notificationsSettingStatus;
  }

  /**
   * Analytics and error logging use separate action creators from separate providers, so either
   * can be replaced without touching the other.
   */
  public static void injectAnalyticsActionCreator(
      LoadListFragment instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  /**
   * Filled last, so any code in the fragment that reads the feature-flag state during injection
   * would still see its old value.
   */
  public static void injectFeatureFlagState(
      LoadListFragment instance, IFeatureFlagState featureFlagState) {
    instance.featureFlagState = featureFlagState;
  }
}
