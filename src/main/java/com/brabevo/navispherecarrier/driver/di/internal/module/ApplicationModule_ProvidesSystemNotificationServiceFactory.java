/*
 * Makes the ISystemNotificationService by giving a logger and an androidx
 * NotificationManagerCompat to ApplicationModule.providesSystemNotificationService. Both come from
 * providers fixed at construction and are fetched only inside get, so building this factory
 * touches neither of them.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import androidx.core.app.NotificationManagerCompat;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.service.interfaces.ISystemNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSystemNotificationServiceFactory implements Factory<ISystemNotificationService> {
  private final ApplicationModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public ApplicationModule_ProvidesSystemNotificationServiceFactory(ApplicationModule module,
      Provider<ILogger> loggerProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ISystemNotificationService get() {
    // The logger provider is queried first and the notification manager provider second. Each get
    // call queries both again and calls the module once.
    return providesSystemNotificationService(module, loggerProvider.get(), notificationManagerProvider.get());
  }

  public static ApplicationModule_ProvidesSystemNotificationServiceFactory create(
      ApplicationModule module, Provider<ILogger> loggerProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new ApplicationModule_ProvidesSystemNotificationServiceFactory(module, loggerProvider, notificationManagerProvider);
  }

  public static ISystemNotificationService providesSystemNotificationService(
      ApplicationModule instance, ILogger logger,
      NotificationManagerCompat notificationManager) {
    // The module's return value goes through checkNotNull, which throws a NullPointerException
    // with this message rather than let a null through.
    return Preconditions.checkNotNull(instance.providesSystemNotificationService(logger, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
