/*
 * Supplies a DocumentsState repository to Dagger's object graph by passing the work to
 * UserModule.providesDocumentState. The constructor or create stores the module and four
 * providers. Each get() pulls a logger, Gson, a shared-preference editor and application info from
 * those providers and hands them to the static providesDocumentState, which calls the module and
 * rejects a null result. This class keeps no result, so every get() runs the module method again.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDocumentStateFactory implements Factory<IRepository<DocumentsState>> {
  private final UserModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefEditor> editorProvider;

  private final Provider<IApplicationInfo> infoProvider;

  public UserModule_ProvidesDocumentStateFactory(UserModule module,
      Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> infoProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.editorProvider = editorProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public IRepository<DocumentsState> get() {
    // Java evaluates arguments left to right, so loggerProvider is resolved first and infoProvider
    // last. If any provider throws, the call stops before the module is reached.
    return providesDocumentState(module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(), infoProvider.get());
  }

  public static UserModule_ProvidesDocumentStateFactory create(UserModule module,
      Provider<ILogger> loggerProvider, Provider<Gson> gsonProvider,
      Provider<SharedPrefEditor> editorProvider, Provider<IApplicationInfo> infoProvider) {
    return new UserModule_ProvidesDocumentStateFactory(module, loggerProvider, gsonProvider, editorProvider, infoProvider);
  }

  public static IRepository<DocumentsState> providesDocumentState(UserModule instance,
      ILogger logger, Gson gson, SharedPrefEditor editor, IApplicationInfo info) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.providesDocumentState(logger, gson, editor, info), "Cannot return null from a non-@Nullable @Provides method");
  }
}
