/*
 * Supplies a DocumentsActionCreator through UserModule.providesDocumentActionCreator. Beside the
 * module it keeps providers for the dispatcher typed to DriverEventBase, the IDocumentService and
 * the IDocumentRetroService. get() resolves the three and passes them with the module to the
 * static method, which calls the module and refuses a null creator. The IDocumentService it takes
 * is itself built from an IDocumentRetroService by the document service factory, so the retro
 * service can reach this creator by two paths.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDocumentActionCreatorFactory implements Factory<DocumentsActionCreator> {
  private final UserModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<IDocumentService> documentServiceProvider;

  private final Provider<IDocumentRetroService> documentRetroServiceProvider;

  /**
   * Holds the providers unresolved until get() runs.
   */
  public UserModule_ProvidesDocumentActionCreatorFactory(
      UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IDocumentService> documentServiceProvider,
      Provider<IDocumentRetroService> documentRetroServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.documentRetroServiceProvider = documentRetroServiceProvider;
  }

  /**
   * Resolves the dispatcher, document service and retro service in that order on every call, and
   * calls the module each time.
   */
  @Override
  public DocumentsActionCreator get() {
    return providesDocumentActionCreator(module, dispatcherProvider.get(), documentServiceProvider.get(), documentRetroServiceProvider.get());
  }

  public static UserModule_ProvidesDocumentActionCreatorFactory create(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<IDocumentService> documentServiceProvider,
      Provider<IDocumentRetroService> documentRetroServiceProvider) {
    return new UserModule_ProvidesDocumentActionCreatorFactory(module, dispatcherProvider, documentServiceProvider, documentRetroServiceProvider);
  }

  /**
   * A null creator from the module throws NullPointerException with the message below.
   */
  public static DocumentsActionCreator providesDocumentActionCreator(UserModule instance,
      IDispatcher<DriverEventBase> dispatcher, IDocumentService documentService,
      IDocumentRetroService documentRetroService) {
    return Preconditions.checkNotNull(instance.providesDocumentActionCreator(dispatcher, documentService, documentRetroService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
