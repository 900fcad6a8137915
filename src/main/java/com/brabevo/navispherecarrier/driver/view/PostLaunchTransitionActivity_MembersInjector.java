/*
 * Fills every injected field of a PostLaunchTransitionActivity across its class chain, from the
 * top down: five BaseActivity fields, four PostLaunchActivity fields, nine UserScopeActivity
 * fields and five of its own, from twenty-three providers in all. Ancestor fields are written
 * through the public static setters of the ancestors' injectors, which accept the instance because
 * it is a subtype of each class. Only the last five fields use the setters declared here. Several
 * types are requested twice because an ancestor and this subclass each declare a field of that
 * type.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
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
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostLaunchTransitionActivity_MembersInjector implements MembersInjector<PostLaunchTransitionActivity> {
  /**
   * First of the five BaseActivity providers, declared in the order injectMembers uses them.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * Starts the four PostLaunchActivity providers; this UserLoginStore provider is separate from
   * userStoreProvider2, which fills UserScopeActivity's field.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * Starts the nine UserScopeActivity providers, which run through errLogActionCreatorProvider.
   */
  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * Fills UserScopeActivity's driver-user field; userProvider below fills its IUser field with its
   * own get().
   */
  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * Starts the five providers for PostLaunchTransitionActivity's own fields.
   */
  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  /**
   * Second UserInfoStore provider: userInfoStoreProvider fills UserScopeActivity's field and this
   * one fills the subclass field, so the two hold one instance only if the providers return the
   * same object.
   */
  private final Provider<UserInfoStore> userInfoStoreProvider2;

  private final Provider<IFeatureFlagState> featureFlagProvider;

  /**
   * Paired the same way with userActionCreatorProvider, just as deviceProvider2 is paired with
   * deviceProvider.
   */
  private final Provider<UserActionCreator> userActionCreatorProvider2;

  private final Provider<Device> deviceProvider2;

  /**
   * Takes twenty-three positional parameters, with six types appearing twice: SystemStore,
   * SystemActionCreator, UserLoginStore, UserInfoStore, UserActionCreator and Device. Callers must
   * keep this exact order, because swapping a same-typed pair compiles but fills the wrong class's
   * field.
   */
  public PostLaunchTransitionActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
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
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<UserInfoStore> userInfoStoreProvider2,
      Provider<IFeatureFlagState> featureFlagProvider,
      Provider<UserActionCreator> userActionCreatorProvider2, Provider<Device> deviceProvider2) {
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
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.userInfoStoreProvider2 = userInfoStoreProvider2;
    this.featureFlagProvider = featureFlagProvider;
    this.userActionCreatorProvider2 = userActionCreatorProvider2;
    this.deviceProvider2 = deviceProvider2;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<PostLaunchTransitionActivity> create(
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
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<UserInfoStore> userInfoStoreProvider2,
      Provider<IFeatureFlagState> featureFlagProvider,
      Provider<UserActionCreator> userActionCreatorProvider2, Provider<Device> deviceProvider2) {
    return new PostLaunchTransitionActivity_MembersInjector(
        systemStoreProvider,
        systemActionCreatorProvider,
        analyticsStoreProvider,
        foregroundManagerProvider,
        appProvider,
        userStoreProvider,
        systemStoreProvider2,
        locationStoreProvider,
        systemActionCreatorProvider2,
        userStoreProvider2,
        userInfoStoreProvider,
        loadStoreProvider,
        userLoginActionCreatorProvider,
        userActionCreatorProvider,
        driverUserProvider,
        userProvider,
        deviceProvider,
        errLogActionCreatorProvider,
        loadActionCreatorProvider,
        userInfoStoreProvider2,
        featureFlagProvider,
        userActionCreatorProvider2,
        deviceProvider2);
  }

  @Override
  public void injectMembers(PostLaunchTransitionActivity instance) {
    // Starts at the top of the chain, so the BaseActivity fields are set before any subclass
    // field; each provider's get() is called exactly once per injection.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Reuses PostLaunchActivity's setters for the four fields that class declares.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // UserScopeActivity's setters cover its stores, action creators, user objects, device and
    // error-log creator.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // Only these last five setters belong to this class.
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectUserInfoStore(instance, userInfoStoreProvider2.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider2.get());
    injectDevice(instance, deviceProvider2.get());
  }

  public static void injectLoadActionCreator(PostLaunchTransitionActivity instance,
      LoadActionCreator loadActionCreator) {
    // Writes a package-private field of PostLaunchTransitionActivity directly, like the other four
    // setters.
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectUserInfoStore(PostLaunchTransitionActivity instance,
      UserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }

  public static void injectFeatureFlag(PostLaunchTransitionActivity instance,
      IFeatureFlagState featureFlag) {
    instance.featureFlag = featureFlag;
  }

  public static void injectUserActionCreator(PostLaunchTransitionActivity instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  /**
   * Fills the subclass's own Device field, which is separate from the one UserScopeActivity holds.
   */
  public static void injectDevice(PostLaunchTransitionActivity instance, Device device) {
    instance.device = device;
  }
}
