/*
 * Fills the dependency fields of a LoadTrackingActivity instance through Dagger's MembersInjector
 * contract. It holds one javax.inject Provider per injectable field across the activity's class
 * hierarchy, 37 in all. When injectMembers runs, it calls get() on each provider in a fixed order.
 * It hands each value to a static setter, first those of BaseActivity, then PostLaunchActivity,
 * UserScopeActivity and LocationTrackingBaseActivity, and last this activity's own. The static
 * setters below write one field each and can also be called on their own, the same way this class
 * calls the other injectors' setters.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill many activity instances, since it keeps only providers and no per-instance
 * state.
 */
public final class LoadTrackingActivity_MembersInjector implements MembersInjector<LoadTrackingActivity> {
  /**
   * Each field is a provider rather than a value, so nothing is resolved until injectMembers calls
   * get() on it.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * The same type can appear more than once, as with SystemStore here, in systemStoreProvider and
   * activitySystemStoreProvider. Each copy feeds the setter of a different class level. Whether
   * they yield the same object depends on the bindings behind them.
   */
  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  private final Provider<UserLoginStore> userScopeUserStoreProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  private final Provider<LocationActionCreator> locationActionCreatorProvider;

  /**
   * This block, down to trackingErrLogActionCreatorProvider, feeds the
   * LocationTrackingBaseActivity setters in the order they are called in injectMembers.
   */
  private final Provider<LocationStore> trackingLocationStoreProvider;

  private final Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  private final Provider<LoadStore> trackingLoadStoreProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<IDriverUser> trackingDriverUserProvider;

  private final Provider<ErrLogActionCreator> trackingErrLogActionCreatorProvider;

  /**
   * This block, down to featureFlagProvider, holds the providers for this activity's own fields,
   * consumed by the static setters at the bottom of the class.
   */
  private final Provider<LoadStore> activityLoadStoreProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<SystemStore> activitySystemStoreProvider;

  private final Provider<SystemActionCreator> activitySystemActionCreatorProvider;

  private final Provider<UserLoginActionCreator> activityUserLoginActionCreatorProvider;

  private final Provider<LoadActionCreator> activityLoadActionCreatorProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<IDriverUser> activityDriverUserProvider;

  private final Provider<IUser> activityUserProvider;

  private final Provider<ErrLogActionCreator> activityErrLogActionCreatorProvider;

  private final Provider<SharedPrefEditor> sharedPrefEditorProvider;

  private final Provider<IFeatureFlagState> featureFlagProvider;

  /**
   * Only stores the providers, without calling or checking any of them, so building the injector
   * has no side effects on the dependency graph.
   */
  public LoadTrackingActivity_MembersInjector(Provider<SystemStore> systemStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider, Provider<AnalyticsStore> analyticsStoreProvider, Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider, Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> postLaunchSystemStoreProvider, Provider<LocationStore> locationStoreProvider, Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider, Provider<UserLoginStore> userScopeUserStoreProvider, Provider<UserInfoStore> userInfoStoreProvider, Provider<LoadStore> loadStoreProvider, Provider<UserLoginActionCreator> userLoginActionCreatorProvider, Provider<UserActionCreator> userActionCreatorProvider, Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider, Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider, Provider<LocationActionCreator> locationActionCreatorProvider, Provider<LocationStore> trackingLocationStoreProvider, Provider<ReverseGeocodeService> reverseGeocodeServiceProvider, Provider<LoadStore> trackingLoadStoreProvider, Provider<LoadActionCreator> loadActionCreatorProvider, Provider<IDriverUser> trackingDriverUserProvider, Provider<ErrLogActionCreator> trackingErrLogActionCreatorProvider, Provider<LoadStore> activityLoadStoreProvider, Provider<UserLoginStore> userLoginStoreProvider, Provider<SystemStore> activitySystemStoreProvider, Provider<SystemActionCreator> activitySystemActionCreatorProvider, Provider<UserLoginActionCreator> activityUserLoginActionCreatorProvider, Provider<LoadActionCreator> activityLoadActionCreatorProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider, Provider<IDriverUser> activityDriverUserProvider, Provider<IUser> activityUserProvider, Provider<ErrLogActionCreator> activityErrLogActionCreatorProvider, Provider<SharedPrefEditor> sharedPrefEditorProvider, Provider<IFeatureFlagState> featureFlagProvider) {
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
    this.locationActionCreatorProvider = locationActionCreatorProvider;
    this.trackingLocationStoreProvider = trackingLocationStoreProvider;
    this.reverseGeocodeServiceProvider = reverseGeocodeServiceProvider;
    this.trackingLoadStoreProvider = trackingLoadStoreProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.trackingDriverUserProvider = trackingDriverUserProvider;
    this.trackingErrLogActionCreatorProvider = trackingErrLogActionCreatorProvider;
    this.activityLoadStoreProvider = activityLoadStoreProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.activitySystemStoreProvider = activitySystemStoreProvider;
    this.activitySystemActionCreatorProvider = activitySystemActionCreatorProvider;
    this.activityUserLoginActionCreatorProvider = activityUserLoginActionCreatorProvider;
    this.activityLoadActionCreatorProvider = activityLoadActionCreatorProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.activityDriverUserProvider = activityDriverUserProvider;
    this.activityUserProvider = activityUserProvider;
    this.activityErrLogActionCreatorProvider = activityErrLogActionCreatorProvider;
    this.sharedPrefEditorProvider = sharedPrefEditorProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Static factory with the same 37 parameters in the same order as the constructor. Arguments are
   * matched by position only, so two providers of the same type swapped here, such as
   * userStoreProvider and userScopeUserStoreProvider, would still compile but would send each
   * value to the other class level's setter.
   */
  public static MembersInjector<LoadTrackingActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider, Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> userScopeUserStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider, Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider, Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider, Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<LocationStore> trackingLocationStoreProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider,
      Provider<LoadStore> trackingLoadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> trackingDriverUserProvider,
      Provider<ErrLogActionCreator> trackingErrLogActionCreatorProvider,
      Provider<LoadStore> activityLoadStoreProvider, Provider<UserLoginStore> userLoginStoreProvider,
      Provider<SystemStore> activitySystemStoreProvider,
      Provider<SystemActionCreator> activitySystemActionCreatorProvider,
      Provider<UserLoginActionCreator> activityUserLoginActionCreatorProvider,
      Provider<LoadActionCreator> activityLoadActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<IDriverUser> activityDriverUserProvider, Provider<IUser> activityUserProvider,
      Provider<ErrLogActionCreator> activityErrLogActionCreatorProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider,
      Provider<IFeatureFlagState> featureFlagProvider) {
    // Passes every argument straight through in declaration order. If a parameter is added or
    // reordered, the constructor, the fields and injectMembers must change together.
    return new LoadTrackingActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, postLaunchSystemStoreProvider, locationStoreProvider, postLaunchSystemActionCreatorProvider, userScopeUserStoreProvider, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, locationActionCreatorProvider, trackingLocationStoreProvider, reverseGeocodeServiceProvider, trackingLoadStoreProvider, loadActionCreatorProvider, trackingDriverUserProvider, trackingErrLogActionCreatorProvider, activityLoadStoreProvider, userLoginStoreProvider, activitySystemStoreProvider, activitySystemActionCreatorProvider, activityUserLoginActionCreatorProvider, activityLoadActionCreatorProvider, analyticsActionCreatorProvider, activityDriverUserProvider, activityUserProvider, activityErrLogActionCreatorProvider, sharedPrefEditorProvider, featureFlagProvider);
  }

  /**
   * Calls get() once per provider on every call, so injecting twice may produce new dependency
   * objects, depending on how each provider is scoped. Setters run from the top of the class
   * hierarchy down to this activity. If two levels write the same field, the later write is the
   * one that stays.
   */
  @Override
  public void injectMembers(LoadTrackingActivity instance) {
    // The first five setters fill BaseActivity's fields: system store, system action creator,
    // analytics store, foreground manager and app.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The next four go to PostLaunchActivity, which gets its own SystemStore and
    // SystemActionCreator from providers separate from BaseActivity's.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    // The nine UserScopeActivity setters start here. The user store, load store, driver user, user
    // and error-log creator come from providers distinct from the ones used at other levels.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userScopeUserStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // The seven LocationTrackingBaseActivity setters start here, covering location actions,
    // location store, reverse geocoding, loads, driver user and error logging.
    LocationTrackingBaseActivity_MembersInjector.injectLocationActionCreator(instance, locationActionCreatorProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectLocationStore(instance, trackingLocationStoreProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectReverseGeocodeService(instance, reverseGeocodeServiceProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectLoadStore(instance, trackingLoadStoreProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectDriverUser(instance, trackingDriverUserProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectErrLogActionCreator(instance, trackingErrLogActionCreatorProvider.get());
    // From here on, the setters are this class's own and write fields declared for
    // LoadTrackingActivity. Each one takes a value from a provider prefixed "activity" where the
    // type repeats at a higher level.
    injectLoadStore(instance, activityLoadStoreProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    // Writes a SystemStore a third time, after BaseActivity and PostLaunchActivity, but from
    // activitySystemStoreProvider into this activity's systemStore field.
    injectSystemStore(instance, activitySystemStoreProvider.get());
    injectSystemActionCreator(instance, activitySystemActionCreatorProvider.get());
    injectUserLoginActionCreator(instance, activityUserLoginActionCreatorProvider.get());
    injectLoadActionCreator(instance, activityLoadActionCreatorProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectDriverUser(instance, activityDriverUserProvider.get());
    injectUser(instance, activityUserProvider.get());
    injectErrLogActionCreator(instance, activityErrLogActionCreatorProvider.get());
    // The shared-preferences editor and feature-flag state are injected only at this level and
    // have no counterpart in the superclass injectors.
    injectSharedPrefEditor(instance, sharedPrefEditorProvider.get());
    // Last call of the sequence, so every field listed above is filled once injectMembers returns.
    injectFeatureFlag(instance, featureFlagProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a provider that returns null leaves the
   * field null. The field must be visible to this package for the assignment to compile.
   */
  public static void injectLoadStore(LoadTrackingActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  /**
   * Sets the activity's user login store, which is separate from the UserLoginStore values given
   * to PostLaunchActivity and UserScopeActivity.
   */
  public static void injectUserLoginStore(LoadTrackingActivity instance,
      UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  /**
   * Public and static, so a subclass injector or a test can set just this field without building
   * the full injector.
   */
  public static void injectSystemStore(LoadTrackingActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  /**
   * Assigns the action creator given, which here comes from activitySystemActionCreatorProvider.
   */
  public static void injectSystemActionCreator(LoadTrackingActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  /**
   * Stores the value from activityUserLoginActionCreatorProvider, not the UserScopeActivity one.
   */
  public static void injectUserLoginActionCreator(LoadTrackingActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  /**
   * Sets the load action creator at this level; LocationTrackingBaseActivity receives its own from
   * loadActionCreatorProvider.
   */
  public static void injectLoadActionCreator(LoadTrackingActivity instance,
      LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  /**
   * The only place in this class where an AnalyticsActionCreator is injected.
   */
  public static void injectAnalyticsActionCreator(LoadTrackingActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  /**
   * Writes this level's driverUser. UserScopeActivity and LocationTrackingBaseActivity each get an
   * IDriverUser from their own providers.
   */
  public static void injectDriverUser(LoadTrackingActivity instance, IDriverUser driverUser) {
    instance.driverUser = driverUser;
  }

  /**
   * Stores the IUser from activityUserProvider. The UserScopeActivity copy comes from
   * userProvider.
   */
  public static void injectUser(LoadTrackingActivity instance, IUser user) {
    instance.user = user;
  }

  /**
   * Third ErrLogActionCreator target, after UserScopeActivity and LocationTrackingBaseActivity.
   */
  public static void injectErrLogActionCreator(LoadTrackingActivity instance,
      ErrLogActionCreator errLogActionCreator) {
    instance.errLogActionCreator = errLogActionCreator;
  }

  /**
   * Gives the activity its SharedPrefEditor, which no other level in this injector receives.
   */
  public static void injectSharedPrefEditor(LoadTrackingActivity instance,
      SharedPrefEditor sharedPrefEditor) {
    instance.sharedPrefEditor = sharedPrefEditor;
  }

  /**
   * Stores the feature-flag state as given. Reading flags from it is left to the activity.
   */
  public static void injectFeatureFlag(LoadTrackingActivity instance, IFeatureFlagState featureFlag) {
    instance.featureFlag = featureFlag;
  }
}
