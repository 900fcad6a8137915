/*
 * Supplies an IDialer from UserModule.providesDailer, which needs no dependencies. get() forwards
 * to the static method, which calls the module and rejects a null result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.driver.util.implicit.IDialer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesDailerFactory implements Factory<IDialer> {
  private final UserModule module;

  public UserModule_ProvidesDailerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public IDialer get() {
    return providesDailer(module);
  }

  public static UserModule_ProvidesDailerFactory create(UserModule module) {
    return new UserModule_ProvidesDailerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static IDialer providesDailer(UserModule instance) {
    return Preconditions.checkNotNull(instance.providesDailer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
