/*
 * Supplies an IDocumentService through UserModule.providesDocumentService. The module is kept with
 * providers for the service context, request sender, an IDocumentRetroService, system data and
 * Gson. get() resolves all five and passes them with the module to the static
 * providesDocumentService, which calls the module and refuses a null service. The field for the
 * retro service is named documentUploadServiceProvider, while the static method calls the same
 * value documentRetroService; both refer to the one IDocumentRetroService argument.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDocumentServiceFactory implements Factory<IDocumentService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<IRequestSender> requestSenderProvider;

  /**
   * Its value reaches the module as the third argument, between the request sender and the system
   * data.
   */
  private final Provider<IDocumentRetroService> documentUploadServiceProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvidesDocumentServiceFactory(
      UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<IDocumentRetroService> documentUploadServiceProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.documentUploadServiceProvider = documentUploadServiceProvider;
    this.systemDataProvider = systemDataProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves the five providers left to right on every call and calls the module again each time,
   * so nothing is cached here.
   */
  @Override
  public IDocumentService get() {
    return providesDocumentService(module, serviceContextProvider.get(), requestSenderProvider.get(), documentUploadServiceProvider.get(), systemDataProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesDocumentServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IRequestSender> requestSenderProvider,
      Provider<IDocumentRetroService> documentUploadServiceProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesDocumentServiceFactory(module, serviceContextProvider, requestSenderProvider, documentUploadServiceProvider, systemDataProvider, gsonProvider);
  }

  /**
   * The parameter order must match the module method's, and a null result throws
   * NullPointerException with the message below.
   */
  public static IDocumentService providesDocumentService(UserModule instance,
      IServiceContext serviceContext, IRequestSender requestSender,
      IDocumentRetroService documentRetroService, ISystemData systemData, Gson gson) {
    return Preconditions.checkNotNull(instance.providesDocumentService(serviceContext, requestSender, documentRetroService, systemData, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
