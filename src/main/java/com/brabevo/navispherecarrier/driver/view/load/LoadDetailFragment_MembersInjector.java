/*
 * Holds providers for the load store and the analytics action creator and, on each injectMembers
 * call, writes one fresh value from each straight into the fragment's package-private fields. The
 * component builds it with create, giving the providers in constructor order.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the load store and analytics action creator of a LoadDetailFragment.
 */
public final class LoadDetailFragment_MembersInjector implements MembersInjector<LoadDetailFragment> {
  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  public LoadDetailFragment_MembersInjector(Provider<LoadStore> loadStoreProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.loadStoreProvider = loadStoreProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  public static MembersInjector<LoadDetailFragment> create(Provider<LoadStore> loadStoreProvider, Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new LoadDetailFragment_MembersInjector(loadStoreProvider, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(LoadDetailFragment instance) {
    // The store is set first, then the analytics creator. If the store provider's get() throws,
    // neither field is written by this call.
    injectLoadStore(instance, loadStoreProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Overwrites the field with no null check. The static form lets a component set this field
   * alone.
   */
  public static void injectLoadStore(LoadDetailFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectAnalyticsActionCreator(LoadDetailFragment instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
