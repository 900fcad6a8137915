/*
 * Keeps a provider of the system action creator. Each injectMembers call takes one value from the
 * provider and stores it in the card's public field. The static injectSystemActionCreator sets
 * that field directly without a provider, and create does the same as the constructor.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the system action creator of a StopDetailCard.
 */
public final class StopDetailCard_MembersInjector implements MembersInjector<StopDetailCard> {
  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  public StopDetailCard_MembersInjector(Provider<SystemActionCreator> systemActionCreatorProvider) {
    this.systemActionCreatorProvider = systemActionCreatorProvider;
  }

  public static MembersInjector<StopDetailCard> create(Provider<SystemActionCreator> systemActionCreatorProvider) {
    return new StopDetailCard_MembersInjector(systemActionCreatorProvider);
  }

  @Override
  public void injectMembers(StopDetailCard instance) {
    // get() is called again for every card, so whether cards share one creator depends on the
    // provider's scope.
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
  }

  public static void injectSystemActionCreator(StopDetailCard instance, SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }
}
