/*
 * Supplies a LoadStore by resolving ten dependencies and passing them, with the UserModule, to
 * providesLoadStore. Two inputs are the products of neighbouring factories in this package:
 * ILoadData is the output type of UserModule_ProvidesLoadDataFactory, and LoadActionCreator is
 * that of UserModule_ProvidesLoadActionCreatorFactory. Every dependency here is resolved eagerly
 * on each get, the LoadActionCreator included, so a LoadActionCreator is produced or fetched
 * before any store is built. The static providesLoadStore makes the module call and rejects a null
 * result.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link LoadStore} object for the Load domain.
 */
public final class UserModule_ProvidesLoadStoreFactory implements Factory<LoadStore> {

    /**
     * Target of the delegate call. Its providesLoadStore receives the resolved values in the order
     * of the parameters below.
     */
    private final UserModule module;
    private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;
    private final Provider<SystemActionCreator> systemActionCreatorProvider;
    /**
     * Resolved third in get, before the location and user-login dependencies. If building the
     * ILoadData throws, the later providers are never called.
     */
    private final Provider<ILoadData> loadDataProvider;
    private final Provider<LocationActionCreator> locationActionCreatorProvider;
    private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;
    /**
     * The static method names this value currentUser. It is resolved on every get, so the module
     * receives whichever IUser the provider returns at that moment.
     */
    private final Provider<IUser> userProvider;
    private final Provider<UserLoginStore> userLoginStoreProvider;
    private final Provider<ILogger> loggerProvider;
    /**
     * Resolved eagerly, unlike the Lazy used for SystemStore in the action creator factory. If
     * this provider builds a creator afresh, that creator's own thirteen dependencies are resolved
     * first.
     */
    private final Provider<LoadActionCreator> loadActionCreatorProvider;
    private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

    /**
     * Only stores the module and the ten providers. No provider is called and no argument is
     * checked, so a null provider surfaces later, in get, as a NullPointerException.
     */
    public UserModule_ProvidesLoadStoreFactory(UserModule module,
                                               Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
                                               Provider<SystemActionCreator> systemActionCreatorProvider,
                                               Provider<ILoadData> loadDataProvider,
                                               Provider<LocationActionCreator> locationActionCreatorProvider,
                                               Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
                                               Provider<IUser> userProvider,
                                               Provider<UserLoginStore> userLoginStoreProvider,
                                               Provider<ILogger> loggerProvider,
                                               Provider<LoadActionCreator> loadActionCreatorProvider,
                                               Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.systemActionCreatorProvider = systemActionCreatorProvider;
        this.loadDataProvider = loadDataProvider;
        this.locationActionCreatorProvider = locationActionCreatorProvider;
        this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
        this.userProvider = userProvider;
        this.userLoginStoreProvider = userLoginStoreProvider;
        this.loggerProvider = loggerProvider;
        this.loadActionCreatorProvider = loadActionCreatorProvider;
        this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    }

    /**
     * Evaluates the ten provider calls left to right, so a failure in one stops the rest and no
     * store is built. Nothing is cached in the factory, and each call reaches the module again.
     */
    @Override
    public LoadStore get() {
        return providesLoadStore(module, dispatcherProvider.get(), systemActionCreatorProvider.get(),
                loadDataProvider.get(), locationActionCreatorProvider.get(), userLoginActionCreatorProvider.get(),
                userProvider.get(), userLoginStoreProvider.get(), loggerProvider.get(), loadActionCreatorProvider.get(),
                errLogActionCreatorProvider.get());
    }

    /**
     * Equivalent to the constructor, taking the same arguments in the same order.
     */
    public static UserModule_ProvidesLoadStoreFactory create(UserModule module,
                                                             Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
                                                             Provider<SystemActionCreator> systemActionCreatorProvider,
                                                             Provider<ILoadData> loadDataProvider,
                                                             Provider<LocationActionCreator> locationActionCreatorProvider,
                                                             Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
                                                             Provider<IUser> userProvider,
                                                             Provider<UserLoginStore> userLoginStoreProvider,
                                                             Provider<ILogger> loggerProvider,
                                                             Provider<LoadActionCreator> loadActionCreatorProvider,
                                                             Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
        return new UserModule_ProvidesLoadStoreFactory(module, dispatcherProvider, systemActionCreatorProvider,
                loadDataProvider, locationActionCreatorProvider, userLoginActionCreatorProvider, userProvider,
                userLoginStoreProvider, loggerProvider, loadActionCreatorProvider, errLogActionCreatorProvider);
    }

    /**
     * Callable without a factory when the values are already at hand. Arguments go to the module
     * unchecked. Only the returned store is checked, and a null result becomes a
     * NullPointerException with the message below.
     */
    public static LoadStore providesLoadStore(UserModule instance,
                                              IDispatcher<DriverEventBase> dispatcher,
                                              SystemActionCreator systemActionCreator,
                                              ILoadData loadData,
                                              LocationActionCreator locationActionCreator,
                                              UserLoginActionCreator userLoginActionCreator,
                                              IUser currentUser,
                                              UserLoginStore userLoginStore,
                                              ILogger logger,
                                              LoadActionCreator loadActionCreator,
                                              ErrLogActionCreator errLogActionCreator) {
        // currentUser is forwarded in the sixth position, the slot filled by userProvider in get.
        // The different name does not change the order.
        return Preconditions.checkNotNull(instance.providesLoadStore(dispatcher,
                        systemActionCreator,
                        loadData,
                        locationActionCreator,
                        userLoginActionCreator,
                        currentUser,
                        userLoginStore,
                        logger,
                        loadActionCreator,
                        errLogActionCreator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
