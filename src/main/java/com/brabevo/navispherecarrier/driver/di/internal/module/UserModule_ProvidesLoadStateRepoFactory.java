/*
 * Supplies an IRepository<LoadState> by handing a logger, a Gson instance, a SharedPrefEditor and
 * application info to UserModule.providesLoadStateRepo. Each get resolves the four providers and
 * delegates to the static method, which rejects a null result with a NullPointerException.
 * UserModule_ProvidesLoadDataFactory consumes the repository type produced here.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating a {@link IRepository} object for the Load domain.
 */
public final class UserModule_ProvidesLoadStateRepoFactory implements Factory<IRepository<LoadState>> {

    private final UserModule module;
    private final Provider<ILogger> loggerProvider;
    /**
     * The Gson is only resolved and forwarded; this factory does no serialization of its own.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPrefEditor> editorProvider;
    private final Provider<IApplicationInfo> applicationInfoProvider;

    public UserModule_ProvidesLoadStateRepoFactory(UserModule module,
                                                   Provider<ILogger> loggerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<SharedPrefEditor> editorProvider,
                                                   Provider<IApplicationInfo> applicationInfoProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.gsonProvider = gsonProvider;
        this.editorProvider = editorProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    /**
     * Resolves logger, Gson, editor and application info in that order, then delegates. With no
     * caching here, each call reaches the module again.
     */
    @Override
    public IRepository<LoadState> get() {
        return providesLoadStateRepo(module, loggerProvider.get(), gsonProvider.get(), editorProvider.get(),
                applicationInfoProvider.get());
    }

    public static UserModule_ProvidesLoadStateRepoFactory create(UserModule module,
                                                                 Provider<ILogger> loggerProvider,
                                                                 Provider<Gson> gsonProvider,
                                                                 Provider<SharedPrefEditor> editorProvider,
                                                                 Provider<IApplicationInfo> applicationInfoProvider) {
        return new UserModule_ProvidesLoadStateRepoFactory(module, loggerProvider, gsonProvider, editorProvider,
                applicationInfoProvider);
    }

    /**
     * Static, so the module call can be made with values that are already resolved. If the module
     * returns null, the checkNotNull message below is what surfaces.
     */
    public static  IRepository<LoadState> providesLoadStateRepo(UserModule instance,
             ILogger logger, Gson gson, SharedPrefEditor editor, IApplicationInfo applicationInfo) {
        return Preconditions.checkNotNull(instance.providesLoadStateRepo(logger, gson, editor, applicationInfo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
