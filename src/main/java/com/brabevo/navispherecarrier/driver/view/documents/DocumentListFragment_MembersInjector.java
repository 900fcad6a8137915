/*
 * Fills the dependency fields of a DocumentListFragment from six providers stored at construction.
 * injectMembers first runs the base fragment's back-press injection, then calls get on each
 * provider once and writes the result straight into the matching fragment field through a static
 * setter. The static setters can also be called on their own to set one field without touching the
 * others. create is a static factory that only wraps the constructor.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentListFragment_MembersInjector
    implements MembersInjector<DocumentListFragment> {
  /**
   * Providers are kept as given and queried only inside injectMembers, so whether two fragments
   * share one object or get separate ones depends entirely on what each provider's get returns.
   */
  private final Provider<DocumentsActionCreator> documentsActionCreatorProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<DocumentsStore> documentsStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  public DocumentListFragment_MembersInjector(
      Provider<DocumentsActionCreator> documentsActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<DocumentsStore> documentsStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.documentsActionCreatorProvider = documentsActionCreatorProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.documentsStoreProvider = documentsStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor; neither checks for null, so a null
   * provider shows up only as a NullPointerException once injectMembers calls get on it.
   */
  public static MembersInjector<DocumentListFragment> create(
      Provider<DocumentsActionCreator> documentsActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginStore> userLoginStoreProvider,
      Provider<DocumentsStore> documentsStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new DocumentListFragment_MembersInjector(
        documentsActionCreatorProvider,
        loadStoreProvider,
        userLoginStoreProvider,
        documentsStoreProvider,
        systemActionCreatorProvider,
        analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    // The base fragment's member runs first, before the fragment's own fields; if any get call
    // below throws, the fields set earlier stay set and the later ones remain unset.
    BaseFragment_MembersInjector.injectOnBackPressed(instance);
    // Each injection is one get call followed by a plain assignment, so calling injectMembers
    // twice on the same fragment overwrites every field with freshly fetched values.
    injectDocumentsActionCreator(instance, documentsActionCreatorProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectUserLoginStore(instance, userLoginStoreProvider.get());
    injectDocumentsStore(instance, documentsStoreProvider.get());
    injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Writes the fragment's field directly with no null check, so passing null clears that
   * dependency; the other setters below follow the same pattern.
   */
  public static void injectDocumentsActionCreator(
      DocumentListFragment instance, DocumentsActionCreator documentsActionCreator) {
    instance.documentsActionCreator = documentsActionCreator;
  }

  public static void injectLoadStore(
      DocumentListFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectUserLoginStore(
      DocumentListFragment instance, UserLoginStore userLoginStore) {
    instance.userLoginStore = userLoginStore;
  }

  public static void injectDocumentsStore(
      DocumentListFragment instance, DocumentsStore documentsStore) {
    instance.documentsStore = documentsStore;
  }

  public static void injectSystemActionCreator(
      DocumentListFragment instance, SystemActionCreator systemActionCreator) {
    instance.systemActionCreator = systemActionCreator;
  }

  public static void injectAnalyticsActionCreator(
      DocumentListFragment instance, AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
