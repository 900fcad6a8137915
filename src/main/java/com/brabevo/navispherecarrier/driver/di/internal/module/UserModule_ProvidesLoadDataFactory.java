/*
 * Supplies an ILoadData by resolving a logger, a SharedPrefEditor, application info and an
 * IRepository<LoadState>, then handing them to UserModule.providesLoadData. Each get resolves the
 * four providers in that order and delegates to the static providesLoadData. That method throws a
 * NullPointerException if the module returns null. UserModule_ProvidesLoadStateRepoFactory builds
 * the repository type taken here, and UserModule_ProvidesLoadStoreFactory consumes the ILoadData
 * produced here.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link ILoadData} object for the Load domain.
 */
public final class UserModule_ProvidesLoadDataFactory implements Factory<ILoadData> {

    private final UserModule module;
    private final Provider<ILogger> loggerProvider;
    private final Provider<SharedPrefEditor> editorProvider;
    private final Provider<IApplicationInfo> applicationInfoProvider;
    /**
     * Held as a provider, so the repository is resolved only inside get, after the logger, the
     * editor and the application info.
     */
    private final Provider<IRepository<LoadState>> loadStateRepoProvider;

    public UserModule_ProvidesLoadDataFactory(UserModule module,
                                              Provider<ILogger> loggerProvider,
                                              Provider<SharedPrefEditor> editorProvider,
                                              Provider<IApplicationInfo> applicationInfoProvider,
                                              Provider<IRepository<LoadState>> loadStateRepoProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.editorProvider = editorProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.loadStateRepoProvider = loadStateRepoProvider;
    }

    /**
     * No instance is cached here. Every call resolves all four providers again and asks the module
     * again, so whether callers share one ILoadData depends on what the module and the providers
     * return.
     */
    @Override
    public ILoadData get() {
        return providesLoadData(module, loggerProvider.get(), editorProvider.get(), applicationInfoProvider.get(),
                loadStateRepoProvider.get());
    }

    public static UserModule_ProvidesLoadDataFactory create(UserModule module,
                                                            Provider<ILogger> loggerProvider,
                                                            Provider<SharedPrefEditor> editorProvider,
                                                            Provider<IApplicationInfo> applicationInfoProvider,
                                                            Provider<IRepository<LoadState>> loadStateRepoProvider) {
        return new UserModule_ProvidesLoadDataFactory(module, loggerProvider, editorProvider, applicationInfoProvider,
                loadStateRepoProvider);
    }

    /**
     * Only the result is null-checked; null arguments pass to the module unchanged.
     */
    public static ILoadData providesLoadData(UserModule instance,
                                             ILogger logger,
                                             SharedPrefEditor editor,
                                             IApplicationInfo applicationInfo,
                                             IRepository<LoadState> loadState) {
        return Preconditions.checkNotNull(instance.providesLoadData(logger, editor, applicationInfo, loadState),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
