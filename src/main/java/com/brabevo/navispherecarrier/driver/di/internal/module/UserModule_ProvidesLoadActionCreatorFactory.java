/*
 * Builds a LoadActionCreator on demand by resolving thirteen dependencies from their providers and
 * passing them, with the UserModule, to the module's providesLoadActionCreator method. The
 * constructor or create only stores the providers. Each get resolves them and calls the static
 * providesLoadActionCreator, which rejects a null result. SystemStore is the one input passed
 * wrapped in a Lazy instead of being resolved up front. IMyLoadsService and ILoadsService are the
 * types built by UserModule_ProvidesLoadsRetroServiceFactory and
 * UserModule_ProvidesLoadsServiceFactory.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.services.ILoadsService;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService;
import com.brabevo.navispherecarrier.services.tracking.ITrackingService;
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link LoadActionCreator} object for the Load domain.
 */
public final class UserModule_ProvidesLoadActionCreatorFactory implements Factory<LoadActionCreator> {

    /**
     * Target of the delegate call, whose providesLoadActionCreator builds the result. A null
     * module does not fail here; it fails when get runs, as a NullPointerException at the delegate
     * call.
     */
    private final UserModule module;
    /**
     * Every provider field is read only inside get, never at construction. A dependency is
     * therefore not resolved until a LoadActionCreator is asked for, and the factory keeps
     * providers, never resolved values.
     */
    private final Provider<IDispatcher<DriverEventBase>> dispatcherProvider;
    private final Provider<IMyLoadsService> loadsRetroServiceProvider;
    private final Provider<ITrackingService> trackingRetroServiceProvider;
    private final Provider<LocationStore> locationStoreProvider;
    private final Provider<ICheckCallVolleyService> checkCallServiceProvider;
    private final Provider<LocationActionCreator> locationActionCreatorProvider;
    private final Provider<ILoadsService> loadsServiceProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ILegalAgreementRetroService> legalAgreementApiProvider;
    /**
     * Never called directly. get wraps it with DoubleCheck.lazy, so no SystemStore is resolved
     * while the creator is being built.
     */
    private final Provider<SystemStore> systemStoreProvider;
    private final Provider<UserLoginStore> userStoreProvider;
    private final Provider<UserInfoStore> userInfoStoreProvider;
    private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

    /**
     * Stores the module and the thirteen providers without calling any of them. Building the
     * factory has no side effects and cannot fail on a missing dependency, and nothing is checked
     * for null.
     */
    public UserModule_ProvidesLoadActionCreatorFactory(UserModule module,
                                                       Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
                                                       Provider<IMyLoadsService> loadsRetroServiceProvider,
                                                       Provider<ITrackingService> trackingRetroServiceProvider,
                                                       Provider<LocationStore> locationStoreProvider,
                                                       Provider<ICheckCallVolleyService> checkCallServiceProvider,
                                                       Provider<LocationActionCreator> locationActionCreatorProvider,
                                                       Provider<ILoadsService> loadsServiceProvider,
                                                       Provider<ILogger> loggerProvider,
                                                       Provider<ILegalAgreementRetroService> legalAgreementApiProvider,
                                                       Provider<SystemStore> systemStoreProvider,
                                                       Provider<UserLoginStore> userStoreProvider,
                                                       Provider<UserInfoStore> userInfoStoreProvider,
                                                       Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.loadsRetroServiceProvider = loadsRetroServiceProvider;
        this.trackingRetroServiceProvider = trackingRetroServiceProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.checkCallServiceProvider = checkCallServiceProvider;
        this.locationActionCreatorProvider = locationActionCreatorProvider;
        this.loadsServiceProvider = loadsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.legalAgreementApiProvider = legalAgreementApiProvider;
        this.systemStoreProvider = systemStoreProvider;
        this.userStoreProvider = userStoreProvider;
        this.userInfoStoreProvider = userInfoStoreProvider;
        this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers resolve in parameter order; if one
     * throws, the later ones are never called. The factory holds no instance, so every call runs
     * the module method again. SystemStore gets a fresh Lazy on each call: nothing is built for it
     * now, and the first get on that Lazy resolves it once and returns that same object
     * afterwards.
     */
    @Override
    public LoadActionCreator get() {
        return providesLoadActionCreator(module, dispatcherProvider.get(), loadsRetroServiceProvider.get(),
                trackingRetroServiceProvider.get(), locationStoreProvider.get(), checkCallServiceProvider.get(),
                locationActionCreatorProvider.get(), loadsServiceProvider.get(), loggerProvider.get(),
                legalAgreementApiProvider.get(), DoubleCheck.lazy(systemStoreProvider), userStoreProvider.get(),
                userInfoStoreProvider.get(), errLogActionCreatorProvider.get());
    }

    /**
     * Same as calling the constructor with the same arguments in the same order; it adds no checks
     * and no caching.
     */
    public static UserModule_ProvidesLoadActionCreatorFactory create(UserModule module,
                                                                     Provider<IDispatcher<DriverEventBase>> dispatcherProvider,
                                                                     Provider<IMyLoadsService> loadsRetroServiceProvider,
                                                                     Provider<ITrackingService> trackingRetroServiceProvider,
                                                                     Provider<LocationStore> locationStoreProvider,
                                                                     Provider<ICheckCallVolleyService> checkCallServiceProvider,
                                                                     Provider<LocationActionCreator> locationActionCreatorProvider,
                                                                     Provider<ILoadsService> loadsServiceProvider,
                                                                     Provider<ILogger> loggerProvider,
                                                                     Provider<ILegalAgreementRetroService> legalAgreementApiProvider,
                                                                     Provider<SystemStore> systemStoreProvider,
                                                                     Provider<UserLoginStore> userStoreProvider,
                                                                     Provider<UserInfoStore> userInfoStoreProvider,
                                                                     Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
        return new UserModule_ProvidesLoadActionCreatorFactory(module, dispatcherProvider, loadsRetroServiceProvider,
                trackingRetroServiceProvider, locationStoreProvider, checkCallServiceProvider,
                locationActionCreatorProvider, loadsServiceProvider, loggerProvider, legalAgreementApiProvider,
                systemStoreProvider, userStoreProvider, userInfoStoreProvider, errLogActionCreatorProvider);
    }

    /**
     * Lets a caller that already holds resolved values reach the module without a factory
     * instance. Arguments are forwarded unchecked; only the return value is checked. If the module
     * returns null, Preconditions.checkNotNull throws a NullPointerException carrying the message
     * below, so null never reaches the caller.
     */
    public static LoadActionCreator providesLoadActionCreator(UserModule instance,
                                                              IDispatcher<DriverEventBase> dispatcher,
                                                              IMyLoadsService loadsRetroService,
                                                              ITrackingService trackingRetroService,
                                                              LocationStore locationStore,
                                                              ICheckCallVolleyService checkCallService,
                                                              LocationActionCreator locationActionCreator,
                                                              ILoadsService loadsService,
                                                              ILogger logger,
                                                              ILegalAgreementRetroService legalAgreementApi,
                                                              Lazy<SystemStore> systemStore,
                                                              UserLoginStore userStore,
                                                              UserInfoStore userInfoStore,
                                                              ErrLogActionCreator errLogActionCreator) {
        // The module receives the Lazy itself rather than a SystemStore, so resolving the store
        // happens only if and when the module or the creator calls get on it.
        return Preconditions.checkNotNull(instance.providesLoadActionCreator(dispatcher,
                loadsRetroService,
                trackingRetroService,
                locationStore,
                checkCallService,
                locationActionCreator,
                loadsService,
                logger,
                legalAgreementApi,
                systemStore,
                userStore,
                userInfoStore,
                errLogActionCreator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
