/*
 * Supplies a NotificationManagerCompat from ApplicationModule, using a Context drawn from its
 * provider at each get(). The static providesNotificationManager does the module call and the null
 * check, and get() simply routes through it.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesNotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // Context is looked up per call; this factory keeps no manager between calls.
    return providesNotificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat providesNotificationManager(ApplicationModule instance,
      Context context) {
    // A null manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
