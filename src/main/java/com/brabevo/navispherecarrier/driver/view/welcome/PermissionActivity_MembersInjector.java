/*
 * Fills the injected fields of a PermissionActivity at three class levels from twelve Providers.
 * Each time injectMembers runs, it resolves every provider once, in a fixed order. Five values go
 * to BaseActivity fields through BaseActivity_MembersInjector, and four go to PostLaunchActivity
 * fields through PostLaunchActivity_MembersInjector. The last three go to PermissionActivity's own
 * fields through the static setters here. SystemStore and SystemActionCreator each have three
 * separate providers, one per class level, so every level's field gets its own get() result.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivity_MembersInjector
    implements MembersInjector<PermissionActivity> {
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  /**
   * Has the same type as systemStoreProvider and permissionSystemStoreProvider but is a separate
   * provider; it feeds only the PostLaunchActivity-level field.
   */
  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * Feeds PermissionActivity's own systemActionCreator field, not the same-typed fields at the
   * BaseActivity or PostLaunchActivity level.
   */
  private final Provider<SystemActionCreator> permissionSystemActionCreatorProvider;

  private final Provider<SystemStore> permissionSystemStoreProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Three parameters are SystemStore providers and three are SystemActionCreator providers.
   * Passing them in another order still compiles but sends each value to the wrong class level, so
   * callers must keep exactly this order.
   */
  public PermissionActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<SystemActionCreator> permissionSystemActionCreatorProvider,
      Provider<SystemStore> permissionSystemStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.postLaunchSystemStoreProvider = postLaunchSystemStoreProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.postLaunchSystemActionCreatorProvider = postLaunchSystemActionCreatorProvider;
    this.permissionSystemActionCreatorProvider = permissionSystemActionCreatorProvider;
    this.permissionSystemStoreProvider = permissionSystemStoreProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<SystemActionCreator> permissionSystemActionCreatorProvider,
      Provider<SystemStore> permissionSystemStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    // Passes the arguments straight through in constructor order and does no validation.
    return new PermissionActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, postLaunchSystemStoreProvider, locationStoreProvider, postLaunchSystemActionCreatorProvider, permissionSystemActionCreatorProvider, permissionSystemStoreProvider, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    // Fields are written from base class to subclass: BaseActivity, then PostLaunchActivity, then
    // PermissionActivity. Every provider is asked again on each call, so injecting the same
    // instance twice replaces all twelve fields.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // These PostLaunchActivity-level setters are reused because PermissionActivity inherits those
    // fields; they receive the postLaunch-prefixed providers, not the base-level ones above.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    // PermissionActivity's own store and action creator come from the permission-prefixed
    // providers, which are separate from the same-typed providers used for the two lower levels.
    injectSystemActionCreator(instance, permissionSystemActionCreatorProvider.get());
    injectSystemStore(instance, permissionSystemStoreProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Static so it can be called with a value already at hand. It assigns the reference as given,
   * null included, with no check.
   */
  public static void injectSystemActionCreator(PermissionActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectSystemStore(PermissionActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  /**
   * Writes the field directly, so analyticsActionCreator must stay non-private and in this
   * package.
   */
  public static void injectAnalyticsActionCreator(PermissionActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
