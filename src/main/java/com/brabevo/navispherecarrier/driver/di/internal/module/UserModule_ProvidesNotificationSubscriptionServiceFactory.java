/*
 * Supplies an INotificationSubscriptionService by passing a service context, a config store, the
 * current IUser and a Gson instance to UserModule.providesNotificationSubscriptionService. Each
 * get resolves the four providers in that order. The static method forwards them and throws a
 * NullPointerException if the module returns null. The factory holds no instance, so whether
 * callers share one service depends on what the module returns.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.notifications.INotificationSubscriptionService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link INotificationSubscriptionService} object.
 */
public final class UserModule_ProvidesNotificationSubscriptionServiceFactory
        implements Factory<INotificationSubscriptionService> {

    private final UserModule module;
    private final Provider<IServiceContext> serviceContextProvider;
    /**
     * Resolved second in get, after the service context and before the user, and handed to the
     * module as its config argument.
     */
    private final Provider<IConfigStore> configStoreProvider;
    /**
     * Resolved on every get, so each service built receives whatever IUser the provider returns at
     * that moment.
     */
    private final Provider<IUser> userProvider;
    private final Provider<Gson> gsonProvider;

    public UserModule_ProvidesNotificationSubscriptionServiceFactory(UserModule module,
                                                                     Provider<IServiceContext> serviceContextProvider,
                                                                     Provider<IConfigStore> configStoreProvider,
                                                                     Provider<IUser> userProvider,
                                                                     Provider<Gson> gsonProvider) {
        this.module = module;
        this.serviceContextProvider = serviceContextProvider;
        this.configStoreProvider = configStoreProvider;
        this.userProvider = userProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves context, config store, user and Gson left to right. If any provider throws, the
     * rest are skipped and no service is built.
     */
    @Override
    public INotificationSubscriptionService get() {
        return providesNotificationSubscriptionService(module, serviceContextProvider.get(),
                configStoreProvider.get(), userProvider.get(), gsonProvider.get());
    }

    public static UserModule_ProvidesNotificationSubscriptionServiceFactory create(UserModule module,
                                                                                   Provider<IServiceContext> serviceContextProvider,
                                                                                   Provider<IConfigStore> configStoreProvider,
                                                                                   Provider<IUser> userProvider,
                                                                                   Provider<Gson> gsonProvider) {
        return new UserModule_ProvidesNotificationSubscriptionServiceFactory(module, serviceContextProvider,
                configStoreProvider, userProvider, gsonProvider);
    }

    /**
     * The parameters named service and config receive the service context and the config store.
     * Only the module's return value is checked for null.
     */
    public static INotificationSubscriptionService providesNotificationSubscriptionService(UserModule instance,
                                                              IServiceContext service,
                                                              IConfigStore config,
                                                              IUser user,
                                                              Gson gson) {
        return Preconditions.checkNotNull(
                instance.providesNotificationSubscriptionService(service, config, user, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
