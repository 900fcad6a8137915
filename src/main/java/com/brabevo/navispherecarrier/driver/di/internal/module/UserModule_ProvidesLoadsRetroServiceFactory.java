/*
 * Supplies an IMyLoadsService by passing a service context, system data, the current IUser and a
 * Gson instance to UserModule.providesLoadsRetroService. Each get resolves those four providers
 * afresh and delegates to the static method, which throws a NullPointerException if the module
 * yields null. UserModule_ProvidesLoadActionCreatorFactory takes the service produced here through
 * its loadsRetroServiceProvider.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link IMyLoadsService} object for the Load domain.
 */
public final class UserModule_ProvidesLoadsRetroServiceFactory implements Factory<IMyLoadsService> {

    private final UserModule module;
    private final Provider<IServiceContext> serviceContextProvider;
    private final Provider<ISystemData> systemDataProvider;
    /**
     * Resolved on every get, so a service built later receives whatever IUser the provider returns
     * at that time.
     */
    private final Provider<IUser> userProvider;
    private final Provider<Gson> gsonProvider;

    public UserModule_ProvidesLoadsRetroServiceFactory(UserModule module,
                                                       Provider<IServiceContext> serviceContextProvider,
                                                       Provider<ISystemData> systemDataProvider,
                                                       Provider<IUser> userProvider,
                                                       Provider<Gson> gsonProvider) {
        this.module = module;
        this.serviceContextProvider = serviceContextProvider;
        this.systemDataProvider = systemDataProvider;
        this.userProvider = userProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves context, system data, user and Gson in that order before delegating. If a provider
     * throws, the providers after it do not run.
     */
    @Override
    public IMyLoadsService get() {
        return providesLoadsRetroService(module, serviceContextProvider.get(), systemDataProvider.get(),
                userProvider.get(), gsonProvider.get());
    }

    public static UserModule_ProvidesLoadsRetroServiceFactory create(UserModule module,
                                                                     Provider<IServiceContext> serviceContextProvider,
                                                                     Provider<ISystemData> systemDataProvider,
                                                                     Provider<IUser> userProvider,
                                                                     Provider<Gson> gsonProvider) {
        return new UserModule_ProvidesLoadsRetroServiceFactory(module, serviceContextProvider, systemDataProvider,
                userProvider, gsonProvider);
    }

    /**
     * Arguments reach the module unchecked; only the returned service is null-checked.
     */
    public static IMyLoadsService providesLoadsRetroService(UserModule instance,
                                                            IServiceContext serviceContext,
                                                            ISystemData systemData,
                                                            IUser user,
                                                            Gson gson) {
        return Preconditions.checkNotNull(
                instance.providesLoadsRetroService(serviceContext, systemData, user, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
