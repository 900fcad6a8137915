/*
 * Sets the user login store and action creator, the load store and action creator, the system
 * action creator, the driver user and the analytics action creator on an EnterLoadFragment,
 * through Dagger's MembersInjector contract. The component builds one injector with create and
 * hands it one provider per field. Each injectMembers call then asks every provider for a value
 * and passes it to the matching static inject method, which writes the fragment's field directly.
 * Because the fields are assigned straight from here, they must stay non-private, and the fragment
 * must stay in this package. A renamed field needs its inject method changed to match.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the seven injected fields of an EnterLoadFragment. The fragment extends Fragment, not
 * BaseFragment, so no inherited injector runs first.
 */
public final class EnterLoadFragment_MembersInjector implements MembersInjector<EnterLoadFragment> {
  /**
   * The provider is kept rather than its value, so get() runs again on every injectMembers call.
   * Whether two fragments share one store instance depends on how the component scopes that
   * binding, not on this class.
   */
  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile instead of silently mixing up fields.
   */
  public EnterLoadFragment_MembersInjector(Provider<UserLoginStore> userLoginStoreProvider, Provider<UserLoginActionCreator> userLoginActionCreatorProvider, Provider<LoadActionCreator> loadActionCreatorProvider, Provider<LoadStore> loadStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider, Provider<IDriverUser> driverUserProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.driverUserProvider = driverUserProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. It returns the interface type,
   * so callers depend only on injectMembers.
   */
  public static MembersInjector<EnterLoadFragment> create(Provider<UserLoginStore> userLoginStoreProvider, Provider<UserLoginActionCreator> userLoginActionCreatorProvider, Provider<LoadActionCreator> loadActionCreatorProvider, Provider<LoadStore> loadStoreProvider, Provider<SystemActionCreator> systemActionCreatorProvider, Provider<IDriverUser> driverUserProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new EnterLoadFragment_MembersInjector(userLoginStoreProvider, userLoginActionCreatorProvider, loadActionCreatorProvider, loadStoreProvider, systemActionCreatorProvider, driverUserProvider, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(EnterLoadFragment instance) {
    // Fields are set in this fixed order, with one get() per provider per call. If a get() throws,
    // the fields after it stay as they were. A null instance throws NullPointerException on the
    // first assignment, but only after the user login store provider's get() has already run.
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    injectDriverUser(instance, driverUserProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Also callable on its own, so a component can set this one field without building the injector.
   * It overwrites whatever the field held and does not check the value for null.
   */
  public static void injectUserLoginStore(EnterLoadFragment instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectUserLoginActionCreator(EnterLoadFragment instance, UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }

  public static void injectLoadActionCreator(EnterLoadFragment instance, LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectLoadStore(EnterLoadFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectSystemActionCreator(EnterLoadFragment instance, SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectDriverUser(EnterLoadFragment instance, IDriverUser driverUser) {
    // Receives whatever IDriverUser the component binds. The fragment's own code decides how an
    // anonymous user is handled.
    instance.driverUser = driverUser;
  }

  public static void injectAnalyticsActionCreator(EnterLoadFragment instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
