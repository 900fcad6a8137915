/*
 * Builds the UserLoginActionCreator, which takes the most dependencies of any factory here, by
 * collecting ten of them and passing them to ApplicationModule.providesUserLoginActionCreator.
 * Eight are resolved right away inside get. The login service and the user service are wrapped in
 * Dagger Lazy handles, so they are not created until the action creator first asks for them. The
 * eager set includes SystemStore, SystemActionCreator and ISystemData, so those bindings must
 * resolve before any login action creator can exist.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.services.ILoginService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserLoginActionCreatorFactory implements Factory<UserLoginActionCreator> {
  private final ApplicationModule module;

  private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * This IUserService comes from the services.user package, which makes it a different type from
   * the services.IUserService that ApplicationModule_ProvidesUserServiceFactory produces.
   */
  private final Provider<IUserService> userLoginServiceProvider;

  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ISystemData> systemDataProvider;

  private final Provider<IServiceContext> serviceContextProvider;

  private final Provider<IApplicationInfo> applicationInfoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the module and the ten providers without calling any provider, and create passes its
   * arguments to this constructor unchanged.
   */
  public ApplicationModule_ProvidesUserLoginActionCreatorFactory(ApplicationModule module,
      Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IUserService> userLoginServiceProvider, Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider, Provider<Context> contextProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IApplicationInfo> applicationInfoProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.systemStoreProvider = systemStoreProvider;
    this.systemActionCreatorProvider = systemActionCreatorProvider;
    this.contextProvider = contextProvider;
    this.systemDataProvider = systemDataProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserLoginActionCreator get() {
    // DoubleCheck.lazy turns each of the two service providers into a Lazy. The first get on that
    // Lazy asks the provider once and caches the result for later calls, using double-checked
    // locking. The other arguments are read at once, left to right, so a throwing provider among
    // them stops the build before the module is called. A failure in the lazy services shows up
    // later instead, at their first use.
    return providesUserLoginActionCreator(module, dispatcherProvider.get(), DoubleCheck.lazy(loginServiceProvider), DoubleCheck.lazy(userLoginServiceProvider), systemStoreProvider.get(), systemActionCreatorProvider.get(), contextProvider.get(), systemDataProvider.get(), serviceContextProvider.get(), applicationInfoProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidesUserLoginActionCreatorFactory create(
      ApplicationModule module, Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IUserService> userLoginServiceProvider, Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider, Provider<Context> contextProvider,
      Provider<ISystemData> systemDataProvider,
      Provider<IServiceContext> serviceContextProvider,
      Provider<IApplicationInfo> applicationInfoProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidesUserLoginActionCreatorFactory(module, dispatcherProvider, loginServiceProvider, userLoginServiceProvider, systemStoreProvider, systemActionCreatorProvider, contextProvider, systemDataProvider, serviceContextProvider, applicationInfoProvider, gsonProvider);
  }

  /**
   * The Context parameter is named appContext here, and the values arrive in the same order in
   * which get reads the providers.
   */
  public static UserLoginActionCreator providesUserLoginActionCreator(ApplicationModule instance,
      IDispatcher<DriverEventBase> dispatcher, Lazy<ILoginService> loginService,
      Lazy<IUserService> userLoginService, SystemStore systemStore,
      SystemActionCreator systemActionCreator, Context appContext, ISystemData systemData,
      IServiceContext serviceContext, IApplicationInfo applicationInfo, Gson gson) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesUserLoginActionCreator(dispatcher, loginService, userLoginService, systemStore, systemActionCreator, appContext, systemData, serviceContext, applicationInfo, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
