/*
 * Supplies an IDocumentRetroService by passing the work to
 * UserModule.providesDocumentUploadService. Each get() resolves the service context, the system
 * data, the current IUser and Gson, in that order. It then passes them to the static
 * providesDocumentUploadService, which invokes the module and rejects a null result. create and
 * the constructor are two equal ways to wire up the module and providers, and nothing is cached
 * here.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDocumentUploadServiceFactory implements Factory<IDocumentRetroService> {
  private final UserModule module;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<ISystemData> systemDataProvider;

  /**
   * The user is resolved on every get() rather than when the factory is built, so the service is
   * built against whatever IUser the provider yields at that moment.
   */
  private final Provider<IUser> userProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvidesDocumentUploadServiceFactory(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.systemDataProvider = systemDataProvider;
    this.userProvider = userProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IDocumentRetroService get() {
    return providesDocumentUploadService(module, serviceContextProvider.get(), systemDataProvider.get(), userProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvidesDocumentUploadServiceFactory create(UserModule module,
      Provider<IServiceContext> serviceContextProvider, Provider<ISystemData> systemDataProvider,
      Provider<IUser> userProvider, Provider<Gson> gsonProvider) {
    return new UserModule_ProvidesDocumentUploadServiceFactory(module, serviceContextProvider, systemDataProvider, userProvider, gsonProvider);
  }

  /**
   * Being static, this lets a caller that already holds concrete instances get the service without
   * any providers. A null from the module raises a NullPointerException with the message below.
   */
  public static IDocumentRetroService providesDocumentUploadService(UserModule instance,
      IServiceContext serviceContext, ISystemData systemData, IUser user, Gson gson) {
    return Preconditions.checkNotNull(instance.providesDocumentUploadService(serviceContext, systemData, user, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
