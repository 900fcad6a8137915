/*
 * Fills the three injected fields of StopListFragment from Dagger providers. The fragment triggers
 * injectMembers through the view component in onAttach. Each provider is asked once per call, and
 * its value is written straight into the package-visible field. Whether that value is a new
 * instance or a shared one depends on how the provider is scoped.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopListFragment_MembersInjector implements MembersInjector<StopListFragment> {
  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public StopListFragment_MembersInjector(Provider<LoadStore> loadStoreProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider, Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {  
    this.loadStoreProvider = loadStoreProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  /**
   * A plain factory that does the same as the constructor.
   */
  public static MembersInjector<StopListFragment> create(Provider<LoadStore> loadStoreProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider, Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {  
      return new StopListFragment_MembersInjector(loadStoreProvider, analyticsActionCreatorProvider, phoneNumberUtilsProvider);
  }

  @Override
  public void injectMembers(StopListFragment instance) {  
    // The order of the three assignments does not matter; each field is written on its own and
    // none reads another.
    injectLoadStore(instance, loadStoreProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
    injectPhoneNumberUtils(instance, phoneNumberUtilsProvider.get());
  }

  /**
   * Static setters let a single field be assigned directly from a ready value, bypassing the
   * providers.
   */
  public static void injectLoadStore(StopListFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectAnalyticsActionCreator(StopListFragment instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }

  public static void injectPhoneNumberUtils(StopListFragment instance, PhoneNumberUtils phoneNumberUtils) {
    instance.phoneNumberUtils = phoneNumberUtils;
  }
}
