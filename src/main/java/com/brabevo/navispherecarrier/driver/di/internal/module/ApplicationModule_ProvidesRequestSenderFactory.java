/*
 * Creates the IRequestSender through ApplicationModule, feeding it the IConnectivityCallback drawn
 * from a provider each time get() runs. The static providesRequestSender does the module call and
 * the null check, so get() and direct callers behave the same.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.navispherecarrier.services.IConnectivityCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesRequestSenderFactory implements Factory<IRequestSender> {
  private final ApplicationModule module;

  /**
   * Its value is passed to the module as the connectivityCallback argument; nothing here calls it.
   */
  private final Provider<IConnectivityCallback> connectivityCallbackProvider;

  public ApplicationModule_ProvidesRequestSenderFactory(ApplicationModule module,
      Provider<IConnectivityCallback> connectivityCallbackProvider) {
    this.module = module;
    this.connectivityCallbackProvider = connectivityCallbackProvider;
  }

  @Override
  public IRequestSender get() {
    return providesRequestSender(module, connectivityCallbackProvider.get());
  }

  public static ApplicationModule_ProvidesRequestSenderFactory create(ApplicationModule module,
      Provider<IConnectivityCallback> connectivityCallbackProvider) {
    return new ApplicationModule_ProvidesRequestSenderFactory(module, connectivityCallbackProvider);
  }

  public static IRequestSender providesRequestSender(ApplicationModule instance,
      IConnectivityCallback connectivityCallback) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRequestSender(connectivityCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
