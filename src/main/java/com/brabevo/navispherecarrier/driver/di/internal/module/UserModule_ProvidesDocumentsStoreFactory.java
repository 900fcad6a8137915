/*
 * Supplies the DocumentsStore by passing the work to UserModule.providesDocumentsStore with six
 * collaborators: the event dispatcher, the system and documents action creators, the documents
 * data, the login store and the load data. get() resolves the six providers left to right and
 * passes the results to the static providesDocumentsStore. That method invokes the module and
 * turns a null result into a NullPointerException. The class holds only the module and its
 * providers, so any single-instance behaviour has to come from the module method or from whatever
 * wraps this factory.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.documents.IDocumentsData;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDocumentsStoreFactory implements Factory<DocumentsStore> {
  private final UserModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  /**
   * UserModule_ProvidesDocumentsDataFactory produces exactly this type. When it is the source,
   * building a store can in turn build its documents data and, through that, the data's
   * repository.
   */
  private final Provider<IDocumentsData> documentsDataProvider;

  private final Provider<DocumentsActionCreator> documentsActionCreatorProvider;

  private final Provider<UserLoginStore> userLoginStoreProvider;

  private final Provider<ILoadData> loadDataProvider;

  public UserModule_ProvidesDocumentsStoreFactory(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<IDocumentsData> documentsDataProvider,
      Provider<DocumentsActionCreator> documentsActionCreatorProvider,
      Provider<UserLoginStore> userLoginStoreProvider, Provider<ILoadData> loadDataProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.documentsDataProvider = documentsDataProvider;
    this.documentsActionCreatorProvider = documentsActionCreatorProvider;
    this.userLoginStoreProvider = userLoginStoreProvider;
    this.loadDataProvider = loadDataProvider;
  }

  @Override
  public DocumentsStore get() {
    // The order matters only for side effects: dispatcherProvider is resolved first and
    // loadDataProvider last. An exception from any provider aborts the call before the module is
    // invoked.
    return providesDocumentsStore(module, dispatcherProvider.get(), systemActionCreatorProvider.get(), documentsDataProvider.get(), documentsActionCreatorProvider.get(), userLoginStoreProvider.get(), loadDataProvider.get());
  }

  public static UserModule_ProvidesDocumentsStoreFactory create(UserModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<IDocumentsData> documentsDataProvider,
      Provider<DocumentsActionCreator> documentsActionCreatorProvider,
      Provider<UserLoginStore> userLoginStoreProvider, Provider<ILoadData> loadDataProvider) {
    return new UserModule_ProvidesDocumentsStoreFactory(module, dispatcherProvider, systemActionCreatorProvider, documentsDataProvider, documentsActionCreatorProvider, userLoginStoreProvider, loadDataProvider);
  }

  public static DocumentsStore providesDocumentsStore(UserModule instance,
      IDispatcher<DriverEventBase> dispatcher, SystemActionCreator systemActionCreator,
      IDocumentsData documentsData, DocumentsActionCreator documentsActionCreator,
      UserLoginStore userLoginStore, ILoadData loadData) {
    // This is the single point where the store comes into being. A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDocumentsStore(dispatcher, systemActionCreator, documentsData, documentsActionCreator, userLoginStore, loadData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
