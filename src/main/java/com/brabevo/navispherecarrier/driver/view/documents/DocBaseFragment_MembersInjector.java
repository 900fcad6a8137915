/*
 * Injects a DocBaseFragment without any provided values: the only step is the BaseFragment
 * back-press setup, which takes nothing but the fragment itself.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import com.brabevo.navispherecarrier.driver.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class DocBaseFragment_MembersInjector implements MembersInjector<DocBaseFragment> {
  public static MembersInjector<DocBaseFragment> create() {
    return new DocBaseFragment_MembersInjector();
  }

  @Override
  public void injectMembers(DocBaseFragment instance) {
    BaseFragment_MembersInjector.injectOnBackPressed(instance);
  }
}
