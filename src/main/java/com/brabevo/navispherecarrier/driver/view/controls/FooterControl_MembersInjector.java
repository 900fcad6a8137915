/*
 * Fills FooterControl's two injected fields from Providers. Each run of injectMembers calls get()
 * on both Providers and sets userLoginActionCreator before userStore. The static inject methods
 * write the package-visible fields directly, so they work only from this package.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FooterControl_MembersInjector implements MembersInjector<FooterControl> {
  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserLoginStore> userStoreProvider;

  public FooterControl_MembersInjector(
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider) {
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * A static factory that builds the same injector the constructor does from the two Providers.
   */
  public static MembersInjector<FooterControl> create(
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider) {
    return new FooterControl_MembersInjector(userLoginActionCreatorProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(FooterControl instance) {
    // A new get() call is made on every injection, so each FooterControl receives whatever its
    // Provider supplies at that moment.
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  public static void injectUserLoginActionCreator(
      FooterControl instance, UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectUserStore(
      FooterControl instance, UserLoginStore userStore) {
    instance.userStore = userStore;
  }
}
