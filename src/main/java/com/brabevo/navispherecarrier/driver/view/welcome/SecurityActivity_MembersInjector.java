/*
 * Fills the injectable fields of a SecurityActivity from twelve providers by implementing Dagger's
 * MembersInjector. The constructor and the static create factory only store the providers, and
 * nothing is fetched from them until injectMembers runs. That method calls get() on each provider
 * once. It passes the values to BaseActivity_MembersInjector's static setters first, then to
 * PostLaunchActivity_MembersInjector's, and finally assigns SecurityActivity's own three fields
 * directly. The static inject methods at the end set those three fields one at a time without any
 * provider.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityActivity_MembersInjector implements MembersInjector<SecurityActivity> {
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * Second SystemStore provider, routed to PostLaunchActivity_MembersInjector rather than
   * BaseActivity_MembersInjector. It shares its type with systemStoreProvider, so swapping the two
   * in a constructor call still compiles.
   */
  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * Feeds SecurityActivity's own userStore field, while userStoreProvider goes to
   * PostLaunchActivity_MembersInjector.
   */
  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Only keeps references and calls no get(), so no dependency is produced here. A null provider
   * is not caught here and only fails with a NullPointerException once injectMembers calls get()
   * on it.
   */
  public SecurityActivity_MembersInjector(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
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
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Builds a new injector on every call, with no caching. The arguments are positional and must
   * follow the same order as the constructor.
   */
  public static MembersInjector<SecurityActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new SecurityActivity_MembersInjector(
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
        userLoginActionCreatorProvider,
        analyticsActionCreatorProvider);
  }

  /**
   * Makes twelve get() calls per injection, one per provider, grouped from the most general class
   * layer to SecurityActivity itself. If a get() throws, the exception propagates and every later
   * field stays unset.
   */
  @Override
  public void injectMembers(SecurityActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(
        instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(
        instance, systemActionCreatorProvider2.get());
    // Whatever these three providers return, including null, is stored unchecked in the activity's
    // own fields.
    instance.userStore = userStoreProvider2.get();
    instance.userLoginActionCreator = userLoginActionCreatorProvider.get();
    instance.analyticsActionCreator = analyticsActionCreatorProvider.get();
  }

  /**
   * Lets a caller set one SecurityActivity field directly, the same way injectMembers uses the
   * other injectors' static setters.
   */
  public static void injectUserStore(SecurityActivity instance, UserLoginStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserLoginActionCreator(
      SecurityActivity instance, UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectAnalyticsActionCreator(
      SecurityActivity instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
