/*
 * Dagger members injector for LauncherActivity. It fills the five fields inherited from
 * BaseActivity through BaseActivity_MembersInjector's static methods. Then it fills the four
 * fields LauncherActivity declares: user login store, user login action creator, logger and
 * analytics action creator. Each value comes from its own Provider at the moment injectMembers
 * runs. The static inject methods assign package-private fields directly, which needs this class
 * to share LauncherActivity's package.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  // The first five providers match BaseActivity_MembersInjector's, in the same order; the last
  // four serve LauncherActivity's own fields.
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<UserLoginActionCreator> userActionCreatorProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  // Constructor arguments must follow this exact order. The component passes providers by
  // position, so swapping two of the same type would silently wire the wrong objects.
  public LauncherActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<UserLoginActionCreator> userActionCreatorProvider, Provider<ILogger> loggerProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  // Static factory for the Dagger component. It forwards all nine providers unchanged to the
  // constructor.
  public static MembersInjector<LauncherActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<UserLoginActionCreator> userActionCreatorProvider, Provider<ILogger> loggerProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new LauncherActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, userActionCreatorProvider, loggerProvider, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Base fields are set first by reusing the base injector's static methods, so inherited
    // injection is defined in one place. A change to BaseActivity's injected fields must be
    // reflected here as well.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // LauncherActivity's own fields follow. Every one of the nine fields is assigned before this
    // method returns.
    injectUserStore(instance, userStoreProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  // Assigns the user login store field directly.
  public static void injectUserStore(LauncherActivity instance, UserLoginStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserActionCreator(LauncherActivity instance,
      UserLoginActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  // Sets the logger field that LauncherActivity declares.
  public static void injectLogger(LauncherActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  // Assigns the analytics action creator field directly.
  public static void injectAnalyticsActionCreator(LauncherActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
