/*
 * Dagger members injector that fills four fields of an existing UserIdService from their
 * providers. injectMembers resolves each provider once per call, in a fixed order, and assigns the
 * result. The static inject methods set one field each and can be called without an injector. They
 * assign the fields directly, so those fields must stay non-private.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserIdService_MembersInjector implements MembersInjector<UserIdService> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public UserIdService_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider) {
    this.loggerProvider = loggerProvider;
    this.driverUserProvider = driverUserProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UserIdService> create(
      Provider<ILogger> loggerProvider,
      Provider<IDriverUser> driverUserProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider) {
    return new UserIdService_MembersInjector(
        loggerProvider, driverUserProvider, userInfoStoreProvider, userActionCreatorProvider);
  }

  @Override
  public void injectMembers(UserIdService instance) {
    // Each get() may return a fresh or a shared object depending on how the binding is scoped. If
    // a provider throws, the fields assigned before it stay set and the later ones do not.
    injectLogger(instance, loggerProvider.get());
    injectDriverUser(instance, driverUserProvider.get());
    injectUserInfoStore(instance, userInfoStoreProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
  }

  /**
   * Overwrites whatever the field held before. Calling this again replaces the earlier logger.
   */
  public static void injectLogger(UserIdService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectDriverUser(UserIdService instance, IDriverUser driverUser) {
    instance.driverUser = driverUser;
  }

  public static void injectUserInfoStore(UserIdService instance, UserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }

  public static void injectUserActionCreator(UserIdService instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }
}
