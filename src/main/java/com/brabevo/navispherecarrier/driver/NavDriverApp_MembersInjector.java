/*
 * Fills the log store, notification manager and logger fields of a NavDriverApp from Dagger
 * providers. On each call, injectMembers asks every provider for one value, in that order, and
 * hands it to the matching static setter. The setters can also be called directly with ready
 * values. They assign the fields directly, so those fields must be reachable from this package.
 */
package com.brabevo.navispherecarrier.driver;

import androidx.core.app.NotificationManagerCompat;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields of the application object that IApplicationComponent.inject(NavDriverApp)
 * fills: its log store, notification manager and logger.
 */
public final class NavDriverApp_MembersInjector implements MembersInjector<NavDriverApp> {
  private final Provider<LogStore> logStoreProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public NavDriverApp_MembersInjector(Provider<LogStore> logStoreProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<ILogger> loggerProvider) {
    this.logStoreProvider = logStoreProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<NavDriverApp> create(Provider<LogStore> logStoreProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<ILogger> loggerProvider) {
    return new NavDriverApp_MembersInjector(logStoreProvider, notificationManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NavDriverApp instance) {
    // Whether each get returns a new or a shared instance depends on the provider's scope.
    injectLogStore(instance, logStoreProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns without any check, so whatever the caller passes, null included, is stored on the
   * instance.
   */
  public static void injectLogStore(NavDriverApp instance, LogStore logStore) {
    instance.logStore = logStore;
  }

  public static void injectNotificationManager(NavDriverApp instance, NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectLogger(NavDriverApp instance, ILogger logger) {
    instance.logger = logger;
  }
}
