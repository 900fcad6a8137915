/*
 * Fills the dependency fields of a LoadDetailsActivity from 29 Provider objects, walking its class
 * chain from BaseActivity through PostLaunchActivity, UserScopeActivity and
 * LocationTrackingBaseActivity, then setting the activity's own four fields. The static create
 * factory builds the injector from providers it holds for its whole life. injectMembers is the one
 * call that pulls a value from each provider and hands it to the matching static inject method,
 * either on an ancestor's injector or on this class. The injector keeps no per-activity state, so
 * one object can fill any number of activities.
 */
package com.brabevo.navispherecarrier.driver.view.load;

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
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so the injector's only state is its
 * provider references; calling injectMembers twice on one activity overwrites the fields with
 * whatever the providers return the second time.
 */
public final class LoadDetailsActivity_MembersInjector implements MembersInjector<LoadDetailsActivity> {
  /**
   * Providers from here through appProvider feed the five BaseActivity fields in injectMembers.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * A SystemStore provider kept apart from systemStoreProvider: this one fills the
   * PostLaunchActivity field and the other fills the BaseActivity one, so the two get the same
   * object only if the binding behind both providers makes that happen.
   */
  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * The nine providers from here through errLogActionCreatorProvider feed UserScopeActivity; this
   * UserLoginStore provider is distinct from userStoreProvider, which feeds PostLaunchActivity.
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

  private final Provider<LocationActionCreator> locationActionCreatorProvider;

  /**
   * Part of the seven LocationTrackingBaseActivity providers, which start at
   * locationActionCreatorProvider; LoadStore, IDriverUser and ErrLogActionCreator each come back
   * here under their own provider, so this class in the chain receives its own get() result for
   * each.
   */
  private final Provider<LocationStore> locationTrackingLocationStoreProvider;

  private final Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  private final Provider<LoadStore> locationTrackingLoadStoreProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<IDriverUser> locationTrackingDriverUserProvider;

  private final Provider<ErrLogActionCreator> locationTrackingErrLogActionCreatorProvider;

  /**
   * The last four providers fill the fields set on LoadDetailsActivity by the static methods at
   * the bottom; with the earlier ones, LoadStore, IDriverUser, SystemStore and SystemActionCreator
   * are each requested from three separate providers.
   */
  private final Provider<LoadStore> activityLoadStoreProvider;

  private final Provider<IDriverUser> activityDriverUserProvider;

  private final Provider<SystemStore> activitySystemStoreProvider;

  private final Provider<SystemActionCreator> activitySystemActionCreatorProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is obtained until injectMembers runs;
   * a null provider is accepted here but throws NullPointerException later, when injectMembers
   * calls get() on it.
   */
  public LoadDetailsActivity_MembersInjector(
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
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<LocationStore> locationTrackingLocationStoreProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider,
      Provider<LoadStore> locationTrackingLoadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> locationTrackingDriverUserProvider,
      Provider<ErrLogActionCreator> locationTrackingErrLogActionCreatorProvider,
      Provider<LoadStore> activityLoadStoreProvider,
      Provider<IDriverUser> activityDriverUserProvider,
      Provider<SystemStore> activitySystemStoreProvider,
      Provider<SystemActionCreator> activitySystemActionCreatorProvider) {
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
    this.locationActionCreatorProvider = locationActionCreatorProvider;
    this.locationTrackingLocationStoreProvider = locationTrackingLocationStoreProvider;
    this.reverseGeocodeServiceProvider = reverseGeocodeServiceProvider;
    this.locationTrackingLoadStoreProvider = locationTrackingLoadStoreProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.locationTrackingDriverUserProvider = locationTrackingDriverUserProvider;
    this.locationTrackingErrLogActionCreatorProvider = locationTrackingErrLogActionCreatorProvider;
    this.activityLoadStoreProvider = activityLoadStoreProvider;
    this.activityDriverUserProvider = activityDriverUserProvider;
    this.activitySystemStoreProvider = activitySystemStoreProvider;
    this.activitySystemActionCreatorProvider = activitySystemActionCreatorProvider;
  }

  /**
   * Arguments are matched by position alone, and several types repeat: three SystemStore, three
   * LoadStore, three IDriverUser and three SystemActionCreator providers. Swapping two same-typed
   * arguments still compiles but routes an object to the wrong class in the chain.
   */
  public static MembersInjector<LoadDetailsActivity> create(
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
      Provider<LocationActionCreator> locationActionCreatorProvider,
      Provider<LocationStore> locationTrackingLocationStoreProvider,
      Provider<ReverseGeocodeService> reverseGeocodeServiceProvider,
      Provider<LoadStore> locationTrackingLoadStoreProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<IDriverUser> locationTrackingDriverUserProvider,
      Provider<ErrLogActionCreator> locationTrackingErrLogActionCreatorProvider,
      Provider<LoadStore> activityLoadStoreProvider,
      Provider<IDriverUser> activityDriverUserProvider,
      Provider<SystemStore> activitySystemStoreProvider,
      Provider<SystemActionCreator> activitySystemActionCreatorProvider) {
    // Forwards all 29 providers in exactly the constructor's parameter order.
    return new LoadDetailsActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, postLaunchSystemStoreProvider, locationStoreProvider, postLaunchSystemActionCreatorProvider, userScopeUserStoreProvider, userInfoStoreProvider, userScopeLoadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, locationActionCreatorProvider, locationTrackingLocationStoreProvider, reverseGeocodeServiceProvider, locationTrackingLoadStoreProvider, loadActionCreatorProvider, locationTrackingDriverUserProvider, locationTrackingErrLogActionCreatorProvider, activityLoadStoreProvider, activityDriverUserProvider, activitySystemStoreProvider, activitySystemActionCreatorProvider);
  }

  /**
   * Fields are filled top-down, base class first and LoadDetailsActivity last, each with its own
   * get() call; whether get() returns a shared or a new object depends on the provider's binding,
   * not on this method. An exception from any get() leaves the fields already assigned in place
   * and the rest unset.
   */
  @Override
  public void injectMembers(LoadDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    // The UserScopeActivity step sets nine fields, including a second UserLoginStore and the first
    // of the three LoadStore and IDriverUser values.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userScopeUserStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, userScopeLoadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // LocationTrackingBaseActivity fields follow UserScopeActivity's, keeping the same top-down
    // order as the earlier steps.
    LocationTrackingBaseActivity_MembersInjector.injectLocationActionCreator(instance, locationActionCreatorProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectLocationStore(instance, locationTrackingLocationStoreProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectReverseGeocodeService(instance, reverseGeocodeServiceProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectLoadStore(instance, locationTrackingLoadStoreProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectDriverUser(instance, locationTrackingDriverUserProvider.get());
    LocationTrackingBaseActivity_MembersInjector.injectErrLogActionCreator(instance, locationTrackingErrLogActionCreatorProvider.get());
    // The activity's own fields go last, through this class's static methods rather than an
    // ancestor's injector.
    injectLoadStore(instance, activityLoadStoreProvider.get());
    injectDriverUser(instance, activityDriverUserProvider.get());
    injectSystemStore(instance, activitySystemStoreProvider.get());
    injectSystemActionCreator(instance, activitySystemActionCreatorProvider.get());
  }

  /**
   * Public and static so a caller that already holds a LoadStore can set the field without
   * building the whole injector; the direct assignment needs the field to be visible from this
   * package.
   */
  public static void injectLoadStore(LoadDetailsActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  /**
   * Assigns the value as given, with no null check, so a null IDriverUser from the provider ends
   * up in the field.
   */
  public static void injectDriverUser(LoadDetailsActivity instance, IDriverUser driverUser) {
    instance.driverUser = driverUser;
  }

  /**
   * Writes the SystemStore field reached through LoadDetailsActivity, apart from the
   * BaseActivity_MembersInjector and PostLaunchActivity_MembersInjector calls that injectMembers
   * makes earlier with their own providers.
   */
  public static void injectSystemStore(LoadDetailsActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  /**
   * Same pattern as the other setters: a plain field write with no checks, used by injectMembers
   * as its final step.
   */
  public static void injectSystemActionCreator(LoadDetailsActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }
}
