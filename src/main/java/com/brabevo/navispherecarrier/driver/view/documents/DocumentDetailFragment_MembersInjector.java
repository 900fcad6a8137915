/*
 * Fills the dependency fields of a DocumentDetailFragment. The seven providers are stored at
 * construction and resolved only inside injectMembers. That method first runs the BaseFragment
 * back-press step and then assigns the logger, user, document service, documents action creator,
 * documents store, load store and analytics action creator. The public static inject methods each
 * perform a single assignment and can be used without an injector instance.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.view.BaseFragment_MembersInjector;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailFragment_MembersInjector implements MembersInjector<DocumentDetailFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<IUser> userProvider;

  private final Provider<IDocumentService> documentServiceProvider;

  private final Provider<DocumentsActionCreator> documentsActionCreatorProvider;

  private final Provider<DocumentsStore> documentStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<AnalyticsActionCreator> analyticsActionCreatorProvider;

  /**
   * Providers are kept unresolved, so constructing the injector fetches nothing.
   */
  public DocumentDetailFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<IUser> userProvider, Provider<IDocumentService> documentServiceProvider,
      Provider<DocumentsActionCreator> documentsActionCreatorProvider,
      Provider<DocumentsStore> documentStoreProvider, Provider<LoadStore> loadStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    this.loggerProvider = loggerProvider;
    this.userProvider = userProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.documentsActionCreatorProvider = documentsActionCreatorProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.analyticsActionCreatorProvider = analyticsActionCreatorProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order and passes them through
   * unchanged. Each provider here has a distinct type, so swapping two of them would not compile.
   */
  public static MembersInjector<DocumentDetailFragment> create(
      Provider<ILogger> loggerProvider, Provider<IUser> userProvider,
      Provider<IDocumentService> documentServiceProvider,
      Provider<DocumentsActionCreator> documentsActionCreatorProvider,
      Provider<DocumentsStore> documentStoreProvider, Provider<LoadStore> loadStoreProvider,
      Provider<AnalyticsActionCreator> analyticsActionCreatorProvider) {
    return new DocumentDetailFragment_MembersInjector(loggerProvider, userProvider, documentServiceProvider, documentsActionCreatorProvider, documentStoreProvider, loadStoreProvider, analyticsActionCreatorProvider);
  }

  @Override
  public void injectMembers(DocumentDetailFragment instance) {
    // The superclass step runs first, before this fragment's own fields are set, and it takes no
    // provided value.
    BaseFragment_MembersInjector.injectOnBackPressed(instance);
    // Each get is called once per injectMembers call, so injecting another fragment instance asks
    // every provider again. Whether it gets the same object back depends on how that provider was
    // bound.
    injectLogger(instance, loggerProvider.get());
    injectUser(instance, userProvider.get());
    injectDocumentService(instance, documentServiceProvider.get());
    injectDocumentsActionCreator(instance, documentsActionCreatorProvider.get());
    injectDocumentStore(instance, documentStoreProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectAnalyticsActionCreator(instance, analyticsActionCreatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The remaining
   * inject methods follow the same one-assignment pattern.
   */
  public static void injectLogger(DocumentDetailFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectUser(DocumentDetailFragment instance, IUser user) {
    instance.user = user;
  }

  public static void injectDocumentService(DocumentDetailFragment instance,
      IDocumentService documentService) {
    instance.documentService = documentService;
  }

  public static void injectDocumentsActionCreator(DocumentDetailFragment instance,
      DocumentsActionCreator documentsActionCreator) {
    instance.documentsActionCreator = documentsActionCreator;
  }

  public static void injectDocumentStore(DocumentDetailFragment instance,
      DocumentsStore documentStore) {
    instance.documentStore = documentStore;
  }

  public static void injectLoadStore(DocumentDetailFragment instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectAnalyticsActionCreator(DocumentDetailFragment instance,
      AnalyticsActionCreator analyticsActionCreator) {
    instance.analyticsActionCreator = analyticsActionCreator;
  }
}
