/*
 * Fills three fields of a NavigationItemSelectedListener: a Context, a LoadActionCreator and a
 * UserLoginActionCreator, each from its own Provider. injectMembers asks every Provider for a
 * value on each call and assigns the values in that order through the static inject methods. Those
 * methods write the fields directly, so the fields must be visible from this package. Each method
 * can also be called alone to set a single field.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.content.Context;

import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationItemSelectedListener_MembersInjector
    implements MembersInjector<NavigationItemSelectedListener> {
  /**
   * Supplies the value written into the listener's context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  public NavigationItemSelectedListener_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider) {
    this.contextProvider = contextProvider;
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
  }

  public static MembersInjector<NavigationItemSelectedListener> create(
      Provider<Context> contextProvider,
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider) {
    return new NavigationItemSelectedListener_MembersInjector(
        contextProvider, loadActionCreatorProvider, userLoginActionCreatorProvider);
  }

  /**
   * Nothing here checks for null, so whatever a Provider returns, null included, is stored as is.
   */
  @Override
  public void injectMembers(NavigationItemSelectedListener instance) {
    injectContext(instance, contextProvider.get());
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
  }

  /**
   * Each static method assigns one field and does nothing else. A caller that bypasses
   * injectMembers decides which fields get set.
   */
  public static void injectContext(
      NavigationItemSelectedListener instance, Context context) {
    instance.context = context;
  }

  public static void injectLoadActionCreator(
      NavigationItemSelectedListener instance,
      LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectUserLoginActionCreator(
      NavigationItemSelectedListener instance,
      UserLoginActionCreator userLoginActionCreator) {
    instance.userLoginActionCreator = userLoginActionCreator;
  }
}
