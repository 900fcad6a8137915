/*
 * Supplies an ILoadsService by passing a service context, an IRequestSender, a Gson instance and
 * system data to UserModule.providesLoadsService. It follows the IMyLoadsService factory but takes
 * a request sender where that one takes the user, and it puts Gson before system data. Each get
 * resolves all four providers and the static method rejects a null result. The ILoadsService
 * produced here is the loadsService input of UserModule_ProvidesLoadActionCreatorFactory.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.network.IRequestSender;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.services.ILoadsService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link ILoadsService} object for the Load domain.
 */
public final class UserModule_ProvidesLoadsServiceFactory implements Factory<ILoadsService> {

    private final UserModule module;
    private final Provider<IServiceContext> serviceContextProvider;
    /**
     * The one input that the IMyLoadsService factory lacks. It is forwarded to the module
     * unchanged.
     */
    private final Provider<IRequestSender> requestSenderProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ISystemData> systemDataProvider;

    public UserModule_ProvidesLoadsServiceFactory(UserModule module,
                                                  Provider<IServiceContext> serviceContextProvider,
                                                  Provider<IRequestSender> requestSenderProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<ISystemData> systemDataProvider) {
        this.module = module;
        this.serviceContextProvider = serviceContextProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.gsonProvider = gsonProvider;
        this.systemDataProvider = systemDataProvider;
    }

    /**
     * Each call resolves the four providers again and asks the module again; the factory holds no
     * instance.
     */
    @Override
    public ILoadsService get() {
        return providesLoadsService(module, serviceContextProvider.get(), requestSenderProvider.get(),
                gsonProvider.get(), systemDataProvider.get());
    }

    public static UserModule_ProvidesLoadsServiceFactory create(UserModule module,
                                                                Provider<IServiceContext> serviceContextProvider,
                                                                Provider<IRequestSender> requestSenderProvider,
                                                                Provider<Gson> gsonProvider,
                                                                Provider<ISystemData> systemDataProvider) {
        return new UserModule_ProvidesLoadsServiceFactory(module, serviceContextProvider, requestSenderProvider,
                gsonProvider, systemDataProvider);
    }

    /**
     * The order here, request sender then Gson then system data, must line up with the module
     * method's parameters. Only the return value is checked for null.
     */
    public static ILoadsService providesLoadsService(UserModule instance,
                                                     IServiceContext serviceContext,
                                                     IRequestSender requestSender,
                                                     Gson gson,
                                                     ISystemData systemData) {
        return Preconditions.checkNotNull(
                instance.providesLoadsService(serviceContext, requestSender, gson, systemData),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
