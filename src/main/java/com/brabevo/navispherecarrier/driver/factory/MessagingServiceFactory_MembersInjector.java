/*
 * Fills the user login store and user login action creator fields of a MessagingServiceFactory
 * from the providers given to create or the constructor. Unlike
 * FirebaseIdServiceFactory_MembersInjector, both values are fetched eagerly when injectMembers
 * runs, with one provider call each.
 */
package com.brabevo.navispherecarrier.driver.factory;

import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingServiceFactory_MembersInjector
    implements MembersInjector<MessagingServiceFactory> {
  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  public MessagingServiceFactory_MembersInjector(
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider) {
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
  }

  public static MembersInjector<MessagingServiceFactory> create(
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider) {
    return new MessagingServiceFactory_MembersInjector(
        userLoginStoreProvider, userLoginActionCreatorProvider);
  }

  @Override
  public void injectMembers(MessagingServiceFactory instance) {
    // Each injectMembers call fetches from the providers again, so whether two instances share a
    // store depends on how the provider is scoped.
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. This setter can also be
   * used without the providers.
   */
  public static void injectUserLoginStore(
      MessagingServiceFactory instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectUserLoginActionCreator(
      MessagingServiceFactory instance, UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }
}
