/*
 * Dagger members injector that sets the five @Inject fields of EnterSecurityCodeFragment. The
 * component creates it with one provider per field through create or the constructor. It then
 * calls injectMembers, which asks each provider for a value and assigns it with the matching
 * static helper. userStore and userLoginStore share the UserLoginStore type but are separate
 * injection sites, so each has its own provider.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterSecurityCodeFragment_MembersInjector implements MembersInjector<EnterSecurityCodeFragment> {
  /**
   * Feeds the fragment's userStore field.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  /**
   * Feeds the fragment's userLoginStore field. Whether it returns the same store as
   * userStoreProvider depends on the component's scoping.
   */
  private final Provider<UserLoginStore> userLoginStoreProvider;

  /**
   * Parameter order matches create and injectMembers. The two UserLoginStore providers have the
   * same type, so swapping them would compile unnoticed.
   */
  public EnterSecurityCodeFragment_MembersInjector(Provider<UserLoginStore> userStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<UserLoginStore> userLoginStoreProvider) {
    this.userStoreProvider = userStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
  }

  /**
   * Static factory that forwards its five providers to the constructor unchanged.
   */
  public static MembersInjector<EnterSecurityCodeFragment> create(
      Provider<UserLoginStore> userStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<UserLoginStore> userLoginStoreProvider) {
    return new EnterSecurityCodeFragment_MembersInjector(userStoreProvider, userLoginActionCreatorProvider, analyticsActionCreatorProvider, systemActionCreatorProvider, userLoginStoreProvider);
  }

  @Override
  public void injectMembers(EnterSecurityCodeFragment instance) {
    // Each get() runs once per injectMembers call, in field-declaration order.
    injectUserStore(instance, userStoreProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
  }

  /**
   * Assigns the package-visible field directly; being static, it can set this one field without an
   * injector instance.
   */
  public static void injectUserStore(EnterSecurityCodeFragment instance,
      UserLoginStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserLoginActionCreator(EnterSecurityCodeFragment instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectAnalyticsActionCreator(EnterSecurityCodeFragment instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  public static void injectSystemActionCreator(EnterSecurityCodeFragment instance,
      SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectUserLoginStore(EnterSecurityCodeFragment instance,
      UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }
}
