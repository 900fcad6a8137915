/*
 * Fills the four injected fields of StopUpdateDialog (load action creator, load store, user login
 * store and system action creator) from Dagger providers. injectMembers asks each provider once,
 * in that order, and passes the value to the matching static setter, which assigns it to the
 * dialog's field. The dialog has to be injected before any of its own code reads these fields.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopUpdateDialog_MembersInjector implements MembersInjector<StopUpdateDialog> {
  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  /**
   * The providers are stored rather than resolved, so nothing is looked up until injectMembers
   * runs.
   */
  public StopUpdateDialog_MembersInjector(Provider<LoadActionCreator> loadActionCreatorProvider, Provider<LoadStore> loadStoreProvider, Provider<UserLoginStore> userLoginStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider) {  
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
  }

  public static MembersInjector<StopUpdateDialog> create(Provider<LoadActionCreator> loadActionCreatorProvider, Provider<LoadStore> loadStoreProvider, Provider<UserLoginStore> userLoginStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider) {  
      return new StopUpdateDialog_MembersInjector(loadActionCreatorProvider, loadStoreProvider, userLoginStoreProvider, systemActionCreatorProvider);
  }

  @Override
  public void injectMembers(StopUpdateDialog instance) {  
    // Each call resolves a value from its provider; injecting the same dialog twice overwrites all
    // four fields.
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
  }

  /**
   * The static setters can also be called on their own with ready values, bypassing the providers,
   * and they assign without any null check.
   */
  public static void injectLoadActionCreator(StopUpdateDialog instance, LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectLoadStore(StopUpdateDialog instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectUserLoginStore(StopUpdateDialog instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectSystemActionCreator(StopUpdateDialog instance, SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }
}
