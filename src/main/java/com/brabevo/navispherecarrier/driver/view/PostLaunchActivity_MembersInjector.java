/*
 * Fills a PostLaunchActivity's injected fields from nine providers. It sets the five fields that
 * belong to BaseActivity first, through BaseActivity_MembersInjector's setters, and then the four
 * declared on PostLaunchActivity, through this class's own static setters. Those setters are
 * public so that a subclass's injector can reuse them, as
 * PostLaunchTransitionActivity_MembersInjector does.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostLaunchActivity_MembersInjector implements MembersInjector<PostLaunchActivity> {
  /**
   * Feeds BaseActivity's system store, while systemStoreProvider2 feeds the PostLaunchActivity
   * field of the same type; each is asked separately, so the two fields hold one instance only if
   * the providers return the same object.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  /**
   * Same split as the system store: the first action-creator provider serves BaseActivity, this
   * one serves PostLaunchActivity.
   */
  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  /**
   * Arguments are positional and several share a type, so swapping the two SystemStore or two
   * SystemActionCreator providers would still compile but fill the wrong class's field.
   */
  public PostLaunchActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.systemStoreProvider2 = systemStoreProvider2;
    this.locationStoreProvider = locationStoreProvider;
    this.systemActionCreatorProvider2 = systemActionCreatorProvider2;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor and returns
   * the injector as a MembersInjector.
   */
  public static MembersInjector<PostLaunchActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2) {
    return new PostLaunchActivity_MembersInjector(
        systemStoreProvider,
        systemActionCreatorProvider,
        analyticsStoreProvider,
        foregroundManagerProvider,
        appProvider,
        userStoreProvider,
        systemStoreProvider2,
        locationStoreProvider,
        systemActionCreatorProvider2);
  }

  @Override
  public void injectMembers(PostLaunchActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectSystemStore(instance, systemStoreProvider2.get());
    injectLocationStore(instance, locationStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
  }

  public static void injectUserStore(PostLaunchActivity instance, UserLoginStore userStore) {
    // A direct field write works because the target field is package-private and this class shares
    // its package.
    instance.userStore = userStore;
  }

  public static void injectSystemStore(PostLaunchActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  public static void injectLocationStore(PostLaunchActivity instance,
      LocationStore locationStore) {
    instance.locationStore = locationStore;
  }

  public static void injectSystemActionCreator(PostLaunchActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }
}
