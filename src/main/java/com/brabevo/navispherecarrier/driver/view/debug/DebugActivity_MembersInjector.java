/*
 * Fills the injected fields of a DebugActivity and of the two activity classes it extends. Twelve
 * providers are captured at construction. injectMembers then pulls one value from each and writes
 * it through static setters: first the BaseActivity ones, then PostLaunchActivity's, then
 * DebugActivity's own three. Because the setters are public and static, other injectors can reuse
 * them the same way this one reuses the superclass setters.
 */
package com.brabevo.navispherecarrier.driver.view.debug;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  /**
   * Feeds the SystemStore field declared in BaseActivity; there are three SystemStore providers,
   * one per class level, and only their position tells them apart.
   */
  private final Provider<SystemStore> baseSystemStoreProvider;

  private final Provider<SystemActionCreator> baseSystemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * SystemStore for the field declared in PostLaunchActivity.
   */
  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  private final Provider<LogStore> logStoreProvider;

  /**
   * SystemStore for DebugActivity's own systemStore field.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Arguments are matched by position: the three SystemStore parameters and the two
   * SystemActionCreator parameters share types, so swapping any two of them still compiles but
   * sends the value to the wrong class's field.
   */
  public DebugActivity_MembersInjector(
      Provider<SystemStore> baseSystemStoreProvider,
      Provider<SystemActionCreator> baseSystemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<LogStore> logStoreProvider,
      Provider<SystemStore> systemStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.baseSystemStoreProvider = baseSystemStoreProvider;
    this.baseSystemActionCreatorProvider = baseSystemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.postLaunchSystemStoreProvider = postLaunchSystemStoreProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.postLaunchSystemActionCreatorProvider = postLaunchSystemActionCreatorProvider;
    this.logStoreProvider = logStoreProvider;
    this.systemStoreProvider = systemStoreProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<DebugActivity> create(
      Provider<SystemStore> baseSystemStoreProvider,
      Provider<SystemActionCreator> baseSystemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider,
      Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<LogStore> logStoreProvider,
      Provider<SystemStore> systemStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new DebugActivity_MembersInjector(
        baseSystemStoreProvider,
        baseSystemActionCreatorProvider,
        analyticsStoreProvider,
        foregroundManagerProvider,
        appProvider,
        userStoreProvider,
        postLaunchSystemStoreProvider,
        locationStoreProvider,
        postLaunchSystemActionCreatorProvider,
        logStoreProvider,
        systemStoreProvider,
        analyticsActionCreatorProvider);
  }

  /**
   * Calls get once per provider for each activity injected, so whether two activities, or the
   * three SystemStore fields, share one instance depends on how each provider is scoped, not on
   * this method.
   */
  @Override
  public void injectMembers(DebugActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, baseSystemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, baseSystemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // PostLaunchActivity declares its own systemStore and systemActionCreator, separate from
    // BaseActivity's, so each level receives the value from its own provider.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    // DebugActivity's fields come last; logStore must be set before onCreate reads it in the event
    // loop.
    injectLogStore(instance, logStoreProvider.get());
    injectSystemStore(instance, systemStoreProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class lives in DebugActivity's
   * package.
   */
  public static void injectLogStore(DebugActivity instance, LogStore logStore) {
    instance.logStore = logStore;
  }

  public static void injectSystemStore(DebugActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  /**
   * Static, so an injector for a subclass of DebugActivity could set this field without an
   * instance of this class.
   */
  public static void injectAnalyticsActionCreator(
      DebugActivity instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
