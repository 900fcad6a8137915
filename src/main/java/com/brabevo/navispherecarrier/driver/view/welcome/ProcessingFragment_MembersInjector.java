/*
 * Sets ProcessingFragment's one injected field, analyticsActionCreator, from a Provider held since
 * construction.
 */
package com.brabevo.navispherecarrier.driver.view.welcome;

import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingFragment_MembersInjector implements MembersInjector<ProcessingFragment> {
  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  public ProcessingFragment_MembersInjector(
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  public static MembersInjector<ProcessingFragment> create(
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new ProcessingFragment_MembersInjector(analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(ProcessingFragment instance) {
    // get() is called on every injectMembers call, so whether each injection receives the same
    // AnalyticsActionCreator depends on the provider's binding.
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Static so it can be called with a value already at hand. It assigns the field directly, which
   * requires that field to be non-private and in this package.
   */
  public static void injectAnalyticsActionCreator(ProcessingFragment instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
