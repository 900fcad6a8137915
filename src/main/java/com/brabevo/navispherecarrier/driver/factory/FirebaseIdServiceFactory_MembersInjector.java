/*
 * Fills the three dependency fields of a FirebaseIdServiceFactory from providers. The user login
 * store is wrapped so it is fetched on first use, while the config store and config workflow are
 * fetched at injection time. create and the constructor only keep the providers; nothing is
 * fetched until injectMembers runs.
 */
package com.brabevo.navispherecarrier.driver.factory;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FirebaseIdServiceFactory_MembersInjector
    implements MembersInjector<FirebaseIdServiceFactory> {
  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<IConfigStore> configStoreProvider;

  private final Provider<IConfigWorkflow> configWorkflowProvider;

  public FirebaseIdServiceFactory_MembersInjector(
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<IConfigStore> configStoreProvider,
      Provider<IConfigWorkflow> configWorkflowProvider) {
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.configWorkflowProvider = configWorkflowProvider;
  }

  public static MembersInjector<FirebaseIdServiceFactory> create(
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<IConfigStore> configStoreProvider,
      Provider<IConfigWorkflow> configWorkflowProvider) {
    return new FirebaseIdServiceFactory_MembersInjector(
        userLoginStoreProvider, configStoreProvider, configWorkflowProvider);
  }

  @Override
  public void injectMembers(FirebaseIdServiceFactory instance) {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get, then returns that same
    // instance on every later get.
    injectUserLoginStore(instance, DoubleCheck.lazy(userLoginStoreProvider));
    // These two are fetched now, so a failing provider fails the injection itself rather than some
    // later use.
    injectConfigStore(instance, configStoreProvider.get());
    injectConfigWorkflow(instance, configWorkflowProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must be visible from this
   * package. They can also be called on their own, without the providers.
   */
  public static void injectUserLoginStore(
      FirebaseIdServiceFactory instance, Lazy<UserLoginStore> userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectConfigStore(
      FirebaseIdServiceFactory instance, IConfigStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectConfigWorkflow(
      FirebaseIdServiceFactory instance, IConfigWorkflow configWorkflow) {
    instance.configWorkflow = configWorkflow;
  }
}
