/*
 * Fills the dependency fields of a WelcomeActivity from fifteen Dagger providers. The providers
 * are captured once through the constructor or create, and nothing is resolved until injectMembers
 * runs, which calls get() on each provider and writes the result into the activity. Fields
 * declared on BaseActivity are filled first, then those on PostLaunchActivity through that class's
 * own injector, then the six fields WelcomeActivity declares itself through the static inject
 * methods here. Those static methods assign the fields directly, so the target fields must be
 * visible from this package.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import android.telephony.TelephonyManager;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.view.PhoneNumberUtils;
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
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * First of five providers whose values go into fields declared on BaseActivity.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * First of four providers for PostLaunchActivity fields. Its SystemStore and SystemActionCreator
   * providers are separate from the BaseActivity ones, so each level of the hierarchy receives its
   * own get() result.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> postLaunchSystemStoreProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider;

  /**
   * First of six providers for fields WelcomeActivity declares itself. It supplies the same type
   * as userStoreProvider but is fetched separately into a different field.
   */
  private final Provider<UserLoginStore> welcomeStoreProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<PhoneNumberUtils> phoneUtilsProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<IFeatureFlagState> featureFlagStateProvider;

  public WelcomeActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> welcomeStoreProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PhoneNumberUtils> phoneUtilsProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<IFeatureFlagState> featureFlagStateProvider) {
    // Only stores the providers and calls no get(), so a null provider goes unnoticed until
    // injectMembers dereferences it.
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.userStoreProvider = userStoreProvider;
    this.postLaunchSystemStoreProvider = postLaunchSystemStoreProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.postLaunchSystemActionCreatorProvider = postLaunchSystemActionCreatorProvider;
    this.welcomeStoreProvider = welcomeStoreProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.featureFlagStateProvider = featureFlagStateProvider;
  }

  /**
   * Static factory taking the exact parameter order of the constructor. Several parameters share a
   * type (two SystemStore, two SystemActionCreator and two UserLoginStore providers), so swapping
   * two of them still compiles but fills the wrong fields.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider,
      Provider<SystemStore> postLaunchSystemStoreProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> postLaunchSystemActionCreatorProvider,
      Provider<UserLoginStore> welcomeStoreProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<PhoneNumberUtils> phoneUtilsProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<IFeatureFlagState> featureFlagStateProvider) {
    return new WelcomeActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider,
        analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider,
        postLaunchSystemStoreProvider, locationStoreProvider,
        postLaunchSystemActionCreatorProvider, welcomeStoreProvider, telephonyManagerProvider,
        phoneUtilsProvider, userLoginActionCreatorProvider, analyticsActionCreatorProvider,
        featureFlagStateProvider);
  }

  /**
   * Every call runs get() on every provider again; whether that yields a new object or a shared
   * one depends on the binding behind each provider.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Superclass fields are set first, following the class hierarchy from BaseActivity down.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // PostLaunchActivity's fields include its own SystemStore and SystemActionCreator, even though
    // BaseActivity received the same types just above.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, postLaunchSystemStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, postLaunchSystemActionCreatorProvider.get());
    // The activity's own fields are set last.
    injectWelcomeStore(instance, welcomeStoreProvider.get());
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectFeatureFlagState(instance, featureFlagStateProvider.get());
  }

  /**
   * A plain field assignment with no null check. It can also be called on its own to set this one
   * field without running injectMembers.
   */
  public static void injectWelcomeStore(WelcomeActivity instance, UserLoginStore welcomeStore) {
    instance.welcomeStore = welcomeStore;
  }

  public static void injectTelephonyManager(WelcomeActivity instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  public static void injectPhoneUtils(WelcomeActivity instance, PhoneNumberUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  public static void injectUserLoginActionCreator(WelcomeActivity instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectAnalyticsActionCreator(WelcomeActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  public static void injectFeatureFlagState(WelcomeActivity instance,
      IFeatureFlagState featureFlagState) {
    instance.featureFlagState = featureFlagState;
  }
}
