/*
 * Dagger members injector for BaseFragment. It assigns no fields; injectMembers only calls
 * onBackPressed on the instance and discards the boolean result.
 */
package com.brabevo.navispherecarrier.driver.view;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public BaseFragment_MembersInjector() {
  }

  public static MembersInjector<BaseFragment> create() {
    return new BaseFragment_MembersInjector();
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectOnBackPressed(instance);
  }

  // Returns whatever the instance's onBackPressed returns; that is false unless a subclass
  // overrides it.
  public static boolean injectOnBackPressed(BaseFragment instance) {
    return instance.onBackPressed();
  }
}
