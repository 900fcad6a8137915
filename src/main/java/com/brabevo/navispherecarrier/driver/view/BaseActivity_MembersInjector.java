/*
 * Dagger members injector for BaseActivity. It holds one Provider for each injected field, and
 * injectMembers pulls a value from each provider and assigns it. The public static inject methods
 * are also called by subclass injectors, such as LauncherActivity's. That way base fields are set
 * the same way for every subclass.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are kept rather than values, so each injectMembers call gets whatever each provider
  // returns at that time.
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  public BaseActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
  }

  // Factory used by the Dagger component; it is equivalent to calling the constructor.
  public static MembersInjector<BaseActivity> create(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider) {
    return new BaseActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Order is systemStore, systemActionCreator, analyticsStore, foregroundManager, app. All five
    // are set before BaseActivity.onCreate continues past its inject call.
    injectSystemStore(instance, systemStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    injectAnalyticsStore(instance, analyticsStoreProvider.get());
    injectForegroundManager(instance, foregroundManagerProvider.get());
    injectApp(instance, appProvider.get());
  }

  // Writes the package-private field directly, which works only because this class shares
  // BaseActivity's package.
  public static void injectSystemStore(BaseActivity instance, SystemStore systemStore) {
    instance.systemStore = systemStore;
  }

  public static void injectSystemActionCreator(BaseActivity instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectAnalyticsStore(BaseActivity instance, AnalyticsStore analyticsStore) {
    instance.analyticsStore = analyticsStore;
  }

  public static void injectForegroundManager(BaseActivity instance,
      ForegroundManager foregroundManager) {
    instance.foregroundManager = foregroundManager;
  }

  public static void injectApp(BaseActivity instance, NavDriverApp app) {
    instance.app = app;
  }
}
