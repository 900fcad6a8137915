/*
 * Fills the dependency fields of a LoadListActivity from 23 Provider objects, walking
 * BaseActivity, PostLaunchActivity and UserScopeActivity before setting five fields of the
 * activity itself. create builds the injector from the providers, which it keeps unchanged.
 * injectMembers calls get() on each provider once per activity and passes the result to the
 * matching static inject method. Unlike a location-tracking screen, there is no
 * LocationTrackingBaseActivity step here.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.store.SharedPrefEditor;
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
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can fill many LoadListActivity instances;
 * repeated injectMembers calls on one instance overwrite the earlier values.
 */
public final class LoadListActivity_MembersInjector implements MembersInjector<LoadListActivity> {
  /**
   * Providers from here through appProvider feed the five BaseActivity fields.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * The four providers from here through postLaunchSystemActionCreatorProvider feed
   * PostLaunchActivity; UserLoginStore is requested again at userScopeUserStoreProvider for
   * UserScopeActivity.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * The nine providers from here through errLogActionCreatorProvider feed UserScopeActivity.
   */
  private final Provider<UserLoginStore> userScopeUserStoreProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> userScopeLoadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * The final five providers serve LoadListActivity's own fields; LoadStore, SystemActionCreator
   * and UserLoginActionCreator were already requested for ancestors, while featureFlagProvider and
   * sharedPrefEditorProvider appear only here.
   */
  private final Provider<LoadStore> activityLoadStoreProvider;

  private final Provider<SystemActionCreator> activitySystemActionCreatorProvider;

  private final Provider<UserLoginActionCreator> activityUserLoginActionCreatorProvider;

  private final Provider<IFeatureFlagState> featureFlagProvider;

  private final Provider<SharedPrefEditor> sharedPrefEditorProvider;

  /**
   * Stores the providers without calling get(), so nothing is created yet; a null provider is only
   * detected when injectMembers calls get() on it and throws NullPointerException.
   */
  public LoadListActivity_MembersInjector(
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
      Provider<LoadStore> userScopeLoadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LoadStore> activityLoadStoreProvider,
      Provider<SystemActionCreator> activitySystemActionCreatorProvider,
      Provider<UserLoginActionCreator> activityUserLoginActionCreatorProvider,
      Provider<IFeatureFlagState> featureFlagProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider) {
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
    this.userScopeLoadStoreProvider = userScopeLoadStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.driverUserProvider = driverUserProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    this.activityLoadStoreProvider = activityLoadStoreProvider;
    this.activitySystemActionCreatorProvider = activitySystemActionCreatorProvider;
    this.activityUserLoginActionCreatorProvider = activityUserLoginActionCreatorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.sharedPrefEditorProvider = sharedPrefEditorProvider;
  }

  /**
   * Arguments are positional and types repeat: three SystemActionCreator, two LoadStore, two
   * SystemStore, two UserLoginStore and two UserLoginActionCreator providers. Swapping two of the
   * same type still compiles but fills the wrong class's field.
   */
  public static MembersInjector<LoadListActivity> create(Provider<SystemStore> systemStoreProvider,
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
      Provider<LoadStore> userScopeLoadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LoadStore> activityLoadStoreProvider,
      Provider<SystemActionCreator> activitySystemActionCreatorProvider,
      Provider<UserLoginActionCreator> activityUserLoginActionCreatorProvider,
      Provider<IFeatureFlagState> featureFlagProvider,
      Provider<SharedPrefEditor> sharedPrefEditorProvider) {
    // Passes all 23 providers in the constructor's parameter order.
    return new LoadListActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, postLaunchSystemStoreProvider, locationStoreProvider, postLaunchSystemActionCreatorProvider, userScopeUserStoreProvider, userInfoStoreProvider, userScopeLoadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, activityLoadStoreProvider, activitySystemActionCreatorProvider, activityUserLoginActionCreatorProvider, featureFlagProvider, sharedPrefEditorProvider);
  }

  /**
   * Order is base class first and LoadListActivity last; each line makes a fresh get() call, and
   * an exception partway leaves earlier fields set and later ones unset.
   */
  @Override
  public void injectMembers(LoadListActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserStore(instance, userScopeUserStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, userScopeLoadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // The activity's own fields come straight after UserScopeActivity's, through this class's
    // static methods.
    injectLoadStore(instance, activityLoadStoreProvider.get());
    injectSystemActionCreator(instance, activitySystemActionCreatorProvider.get());
    injectUserLoginActionCreator(instance, activityUserLoginActionCreatorProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectSharedPrefEditor(instance, sharedPrefEditorProvider.get());
  }

  /**
   * Public and static so the field can be set without the whole injector; the direct write needs
   * the field to be visible from this package.
   */
  public static void injectLoadStore(LoadListActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectSystemActionCreator(LoadListActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  /**
   * Plain assignment with no checks; this is the second UserLoginActionCreator the activity
   * receives, the first going to UserScopeActivity.
   */
  public static void injectUserLoginActionCreator(LoadListActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  /**
   * Receives the IFeatureFlagState from the only provider of that type in this injector, with no
   * null check.
   */
  public static void injectFeatureFlag(LoadListActivity instance, IFeatureFlagState featureFlag) {
    instance.featureFlag = featureFlag;
  }

  /**
   * Last assignment made by injectMembers; like the others it stores the reference as given, null
   * included.
   */
  public static void injectSharedPrefEditor(LoadListActivity instance,
      SharedPrefEditor sharedPrefEditor) {
    instance.sharedPrefEditor = sharedPrefEditor;
  }
}
