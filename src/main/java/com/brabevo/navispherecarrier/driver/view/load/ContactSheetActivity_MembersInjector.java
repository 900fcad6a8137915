/*
 * Supplies a ContactSheetActivity with its dependencies for Dagger. Eleven providers are stored at
 * construction, and injectMembers takes one instance from each and assigns it to the activity. The
 * first five are written through BaseActivity_MembersInjector into fields the activity inherits.
 * The other six go through the static inject methods below, which write package-visible fields
 * directly, so this class must stay in the activity's package. Each injection calls get() again,
 * so whether activities share an instance depends on how each provider is scoped, not on anything
 * here.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer;
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSheetActivity_MembersInjector implements MembersInjector<ContactSheetActivity> {
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  private final Provider<IMailer> mailerProvider;

  private final Provider<IDialer> dialerProvider;

  private final Provider<IConfigStore> configStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs. create passes its arguments in this same order, so any reordering of
   * parameters here must be made there too.
   */
  public ContactSheetActivity_MembersInjector(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<IMailer> mailerProvider, Provider<IDialer> dialerProvider,
      Provider<IConfigStore> configStoreProvider, Provider<LoadStore> loadStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<UserInfoStore> userInfoStoreProvider) {
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.foregroundManagerProvider = foregroundManagerProvider;
    this.appProvider = appProvider;
    this.mailerProvider = mailerProvider;
    this.dialerProvider = dialerProvider;
    this.configStoreProvider = configStoreProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
  }

  /**
   * Static factory with the constructor's parameter order. It wraps the providers and creates no
   * dependency instances.
   */
  public static MembersInjector<ContactSheetActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<IMailer> mailerProvider, Provider<IDialer> dialerProvider,
      Provider<IConfigStore> configStoreProvider, Provider<LoadStore> loadStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<UserInfoStore> userInfoStoreProvider) {
    return new ContactSheetActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, mailerProvider, dialerProvider, configStoreProvider, loadStoreProvider, analyticsActionCreatorProvider, userInfoStoreProvider);
  }

  @Override
  public void injectMembers(ContactSheetActivity instance) {
    // Every assignment is a plain field write, so the activity cannot rely on any of these fields
    // until this method has run on it.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The six fields from here down are declared on ContactSheetActivity itself, not on its base
    // class.
    injectMailer(instance, mailerProvider.get());
    injectDialer(instance, dialerProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectUserInfoStore(instance, userInfoStoreProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field alone without building the whole
   * injector.
   */
  public static void injectMailer(ContactSheetActivity instance, IMailer mailer) {
    instance.mailer = mailer;
  }

  public static void injectDialer(ContactSheetActivity instance, IDialer dialer) {
    instance.dialer = dialer;
  }

  public static void injectConfigStore(ContactSheetActivity instance, IConfigStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectLoadStore(ContactSheetActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectAnalyticsActionCreator(ContactSheetActivity instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  public static void injectUserInfoStore(ContactSheetActivity instance,
      UserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }
}
