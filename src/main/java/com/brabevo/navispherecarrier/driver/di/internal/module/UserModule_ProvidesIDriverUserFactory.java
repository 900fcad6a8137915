/*
 * Supplies an IDriverUser by resolving the UserLoginStore provider on each get() and passing the
 * store through the static providesIDriverUser to UserModule.providesIDriverUser, which throws a
 * NullPointerException if the module returns null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesIDriverUserFactory implements Factory<IDriverUser> {
  private final UserModule module;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  public UserModule_ProvidesIDriverUserFactory(UserModule module,
      Provider<UserLoginStore> userLoginStoreProvider) {
    this.module = module;
    this.userLoginStoreProvider = userLoginStoreProvider;
  }

  @Override
  public IDriverUser get() {
    // The login store is fetched when get() runs, and this factory caches nothing. The result
    // therefore depends on the store the provider returns at that time.
    return providesIDriverUser(module, userLoginStoreProvider.get());
  }

  public static UserModule_ProvidesIDriverUserFactory create(UserModule module,
      Provider<UserLoginStore> userLoginStoreProvider) {
    return new UserModule_ProvidesIDriverUserFactory(module, userLoginStoreProvider);
  }

  public static IDriverUser providesIDriverUser(UserModule instance,
      UserLoginStore userLoginStore) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.providesIDriverUser(userLoginStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
