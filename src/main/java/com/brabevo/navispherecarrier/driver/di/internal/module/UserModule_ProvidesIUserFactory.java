/*
 * Supplies an IUser by resolving the UserLoginStore provider on each get() and passing the store
 * through the static providesIUser to UserModule.providesIUser, which throws a
 * NullPointerException when the module returns null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesIUserFactory implements Factory<IUser> {
  private final UserModule module;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  public UserModule_ProvidesIUserFactory(UserModule module,
      Provider<UserLoginStore> userLoginStoreProvider) {
    this.module = module;
    this.userLoginStoreProvider = userLoginStoreProvider;
  }

  @Override
  public IUser get() {
    // This takes the same UserLoginStore input as the IDriverUser factory. The module, not this
    // class, decides how the two user views relate.
    return providesIUser(module, userLoginStoreProvider.get());
  }

  public static UserModule_ProvidesIUserFactory create(UserModule module,
      Provider<UserLoginStore> userLoginStoreProvider) {
    return new UserModule_ProvidesIUserFactory(module, userLoginStoreProvider);
  }

  public static IUser providesIUser(UserModule instance, UserLoginStore userLoginStore) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesIUser(userLoginStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
