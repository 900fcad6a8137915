/*
 * Fills the injected fields of a LegalActivity from nine Providers that are held from construction
 * onward. Neither create nor the constructor resolves anything. Each time injectMembers runs, it
 * calls get() once on every provider and hands each result to a static setter. The first five
 * values go through BaseActivity_MembersInjector's setters for the fields LegalActivity inherits.
 * The last four go through this class's own setters, which assign non-private fields of
 * LegalActivity directly.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<AssetService> assetServiceProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  public LegalActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<AssetService> assetServiceProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.assetServiceProvider = assetServiceProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<LegalActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<AssetService> assetServiceProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new LegalActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userLoginActionCreatorProvider, userLoginStoreProvider, assetServiceProvider, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(LegalActivity instance) {
    // Inherited BaseActivity fields are written before LegalActivity's own. Every provider is
    // asked again on each call, so injecting the same activity twice replaces all nine fields with
    // fresh get() results.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectAssetService(instance, assetServiceProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Static so it can be called with a value already at hand, for example by the injector of a
   * subclass. This class reuses BaseActivity_MembersInjector's setters in the same way.
   */
  public static void injectUserLoginActionCreator(LegalActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    // Plain assignment of the reference as given, null included; there is no check and no copy.
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectUserLoginStore(LegalActivity instance,
      UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectAssetService(LegalActivity instance, AssetService assetService) {
    instance.assetService = assetService;
  }

  /**
   * Like the other setters here, it writes the field directly, so the field must stay non-private
   * and in this package for this to compile.
   */
  public static void injectAnalyticsActionCreator(LegalActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
