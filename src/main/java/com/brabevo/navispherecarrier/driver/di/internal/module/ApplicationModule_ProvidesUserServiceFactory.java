/*
 * Produces the services.IUserService by handing a UserLoginStore and a UserLoginActionCreator to
 * ApplicationModule.providesUserService. The factory holds the module and the two providers and
 * resolves neither until get runs. The user service therefore cannot be built unless the
 * UserLoginActionCreator binding resolves first.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserServiceFactory implements Factory<IUserService> {
  private final ApplicationModule module;

  private final Provider<UserLoginStore> storeProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  public ApplicationModule_ProvidesUserServiceFactory(ApplicationModule module,
      Provider<UserLoginStore> storeProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
  }

  @Override
  public IUserService get() {
    // The store is fetched before the action creator, and each call runs the module method again.
    return providesUserService(module, storeProvider.get(), userLoginActionCreatorProvider.get());
  }

  public static ApplicationModule_ProvidesUserServiceFactory create(ApplicationModule module,
      Provider<UserLoginStore> storeProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider) {
    return new ApplicationModule_ProvidesUserServiceFactory(module, storeProvider, userLoginActionCreatorProvider);
  }

  public static IUserService providesUserService(ApplicationModule instance, UserLoginStore store,
      UserLoginActionCreator userLoginActionCreator) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUserService(store, userLoginActionCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
