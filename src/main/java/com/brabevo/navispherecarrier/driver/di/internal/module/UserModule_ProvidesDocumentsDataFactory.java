/*
 * Supplies IDocumentsData by passing the work to UserModule.providesDocumentsData. Each get()
 * resolves a logger, a shared-preference editor, application info and a DocumentsState repository,
 * in that order. It passes them to the static providesDocumentsData, which calls the module and
 * fails on a null result. The factory holds only the module and its providers, so repeated get()
 * calls build through the module each time.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.documents.IDocumentsData;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDocumentsDataFactory implements Factory<IDocumentsData> {
  private final UserModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  /**
   * The repository comes through a provider and is fetched only when get() runs.
   * UserModule_ProvidesDocumentStateFactory produces exactly this type, so one factory can feed
   * the other.
   */
  private final Provider<IRepository<DocumentsState>> docRepoProvider;

  public UserModule_ProvidesDocumentsDataFactory(UserModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider,
      Provider<IRepository<DocumentsState>> docRepoProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.editorProvider = editorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.docRepoProvider = docRepoProvider;
  }

  @Override
  public IDocumentsData get() {
    // docRepoProvider is resolved last. If it builds a fresh repository on each call, each
    // IDocumentsData made here gets its own repository.
    return providesDocumentsData(module, loggerProvider.get(), editorProvider.get(), applicationInfoProvider.get(), docRepoProvider.get());
  }

  public static UserModule_ProvidesDocumentsDataFactory create(UserModule module,
      Provider<ILogger> loggerProvider, Provider<SharedPrefEditor> editorProvider,
      Provider<IApplicationInfo> applicationInfoProvider,
      Provider<IRepository<DocumentsState>> docRepoProvider) {
    return new UserModule_ProvidesDocumentsDataFactory(module, loggerProvider, editorProvider, applicationInfoProvider, docRepoProvider);
  }

  public static IDocumentsData providesDocumentsData(UserModule instance, ILogger logger,
      SharedPrefEditor editor, IApplicationInfo applicationInfo,
      IRepository<DocumentsState> docRepo) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting the null reach the caller.
    return Preconditions.checkNotNull(instance.providesDocumentsData(logger, editor, applicationInfo, docRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
