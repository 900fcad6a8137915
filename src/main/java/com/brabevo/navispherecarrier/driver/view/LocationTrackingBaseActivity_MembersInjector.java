/*
 * Fills the injected fields of LocationTrackingBaseActivity as a Dagger MembersInjector, keeping
 * one Provider per field. injectMembers asks each provider for a value and writes it into the
 * given instance. It works down the class chain: first through the BaseActivity,
 * PostLaunchActivity and UserScopeActivity injector helpers, then the activity's own seven fields
 * through the static methods at the end. driverUser and errLogActionCreator are each set twice,
 * once through the UserScopeActivity helper and once into the activity's own field, and each time
 * from a separate provider.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationTrackingBaseActivity_MembersInjector implements MembersInjector<LocationTrackingBaseActivity> {
  /**
   * The first five providers serve fields set through the BaseActivity helper, in the order
   * injectMembers uses them.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * The four postLaunch providers feed the PostLaunchActivity helper. The prefix keeps them apart
   * from providers of the same type, for example this one and userScopeUserStoreProvider both
   * yield UserLoginStore.
   */
  private final Provider<UserLoginStore> postLaunchUserStoreProvider;

  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> postLaunchLocationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * The next nine providers, through errLogActionCreatorProvider, feed the UserScopeActivity
   * helper.
   */
  private final Provider<UserLoginStore> userScopeUserStoreProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  /**
   * Feeds the UserScopeActivity helper, while loadStoreProvider below feeds this activity's own
   * loadStore field.
   */
  private final Provider<LoadStore> userScopeLoadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * Goes to the UserScopeActivity helper, not to the driverUser field that this activity's
   * lifecycle methods read.
   */
  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * The last seven providers belong to fields declared in LocationTrackingBaseActivity itself.
   */
  private final Provider<LocationActionCreator> locationActionCreatorProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  /**
   * Supplies the loadStore that the deeplink check, getTracking and requestLocationPermission
   * read.
   */
  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  /**
   * Supplies the activity's own driverUser, which onCreate and onStart check so that anonymous
   * users are skipped.
   */
  private final Provider<IDriverUser> activityDriverUserProvider;

  /**
   * Supplies the errLogActionCreator that onStart hands to the system store and that the
   * diagnostic subscriber logs through.
   */
  private final Provider<ErrLogActionCreator> activityErrLogActionCreatorProvider;

  /**
   * Parameter order must match the call in create. Several parameters share a type (SystemStore,
   * SystemActionCreator, UserLoginStore, LocationStore, LoadStore, IDriverUser,
   * ErrLogActionCreator), so swapping two of them still compiles but injects the wrong object.
   */
  public LocationTrackingBaseActivity_MembersInjector(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> postLaunchUserStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> postLaunchLocationStoreProvider,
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
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> activityDriverUserProvider,
      Provider<ErrLogActionCreator> activityErrLogActionCreatorProvider) {
    // Only stores the providers. No value is requested until injectMembers runs, so building the
    // injector resolves nothing.
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.postLaunchUserStoreProvider = postLaunchUserStoreProvider;
    this.postLaunchSystemStoreProvider = postLaunchSystemStoreProvider;
    this.postLaunchLocationStoreProvider = postLaunchLocationStoreProvider;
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
    this.locationActionCreatorProvider = locationActionCreatorProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.reverseGeocodeServiceProvider = reverseGeocodeServiceProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.activityDriverUserProvider = activityDriverUserProvider;
    this.activityErrLogActionCreatorProvider = activityErrLogActionCreatorProvider;
  }

  /**
   * The static factory takes the same 25 providers in the same order as the constructor.
   */
  public static MembersInjector<LocationTrackingBaseActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> postLaunchUserStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> postLaunchLocationStoreProvider,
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
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> activityDriverUserProvider,
      Provider<ErrLogActionCreator> activityErrLogActionCreatorProvider) {
    // Passes the providers through unchanged, keeping the order the constructor declares.
    return new LocationTrackingBaseActivity_MembersInjector(
        systemStoreProvider,
        systemActionCreatorProvider,
        analyticsStoreProvider,
        foregroundManagerProvider,
        appProvider,
        postLaunchUserStoreProvider,
        postLaunchSystemStoreProvider,
        postLaunchLocationStoreProvider,
        postLaunchSystemActionCreatorProvider,
        userScopeUserStoreProvider,
        userInfoStoreProvider,
        userScopeLoadStoreProvider,
        userLoginActionCreatorProvider,
        userActionCreatorProvider,
        driverUserProvider,
        userProvider,
        deviceProvider,
        errLogActionCreatorProvider,
        locationActionCreatorProvider,
        locationStoreProvider,
        reverseGeocodeServiceProvider,
        loadStoreProvider,
        loadActionCreatorProvider,
        activityDriverUserProvider,
        activityErrLogActionCreatorProvider);
  }

  @Override
  public void injectMembers(LocationTrackingBaseActivity instance) {
    // Each get() is called at injection time. Whether a shared or a new object arrives depends on
    // how that binding is scoped, not on this class.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(
        instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(
        instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // PostLaunchActivity fields follow the BaseActivity ones, keeping the order of the class
    // chain.
    PostLaunchActivity_MembersInjector.injectUserStore(
        instance, postLaunchUserStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(
        instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(
        instance, postLaunchLocationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(
        instance, postLaunchSystemActionCreatorProvider.get());
    // UserScopeActivity fields come next, including its own driverUser and errLogActionCreator.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userScopeUserStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, userScopeLoadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(
        instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(
        instance, errLogActionCreatorProvider.get());
    // The activity's own fields are set last, from the final seven providers.
    injectLocationActionCreator(instance, locationActionCreatorProvider.get());
    injectLocationStore(instance, locationStoreProvider.get());
    injectReverseGeocodeService(instance, reverseGeocodeServiceProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    // activityDriverUserProvider fills the field that onCreate reads. driverUserProvider was
    // already used for the UserScopeActivity helper above.
    injectDriverUser(instance, activityDriverUserProvider.get());
    injectErrLogActionCreator(instance, activityErrLogActionCreatorProvider.get());
  }

  /**
   * These helpers assign package-private fields directly, so the fields in
   * LocationTrackingBaseActivity must not become private and must stay in this package.
   */
  public static void injectLocationActionCreator(LocationTrackingBaseActivity instance,
      LocationActionCreator locationActionCreator) {
    instance.locationActionCreator = locationActionCreator;
  }

  public static void injectLocationStore(LocationTrackingBaseActivity instance,
      LocationStore locationStore) {
    instance.locationStore = locationStore;
  }

  public static void injectReverseGeocodeService(LocationTrackingBaseActivity instance,
      ReverseGeocodeService reverseGeocodeService) {
    // reverseGeocodeService is injected even though no method of the activity shown here reads it.
    instance.reverseGeocodeService = reverseGeocodeService;
  }

  public static void injectLoadStore(LocationTrackingBaseActivity instance,
      LoadStore loadStore) {
    // This writes the subclass field, separate from the loadStore given to the UserScopeActivity
    // helper.
    instance.loadStore = loadStore;
  }

  public static void injectLoadActionCreator(LocationTrackingBaseActivity instance,
      LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectDriverUser(LocationTrackingBaseActivity instance,
      IDriverUser driverUser) {
    // Fills the field that the anonymous checks in onCreate and onStart read.
    instance.driverUser = driverUser;
  }

  public static void injectErrLogActionCreator(LocationTrackingBaseActivity instance,
      ErrLogActionCreator errLogActionCreator) {
    // Fills the field used by onStart, by the subscriber's onError and by
    // requestLocationPermission.
    instance.errLogActionCreator = errLogActionCreator;
  }
}
