/*
 * Supplies an IMailer straight from UserModule.providesMailer with no other dependencies, and
 * throws a NullPointerException if the module returns null.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module;

import com.brabevo.navispherecarrier.driver.util.implicit.IMailer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for generating a {@link IMailer} object.
 */
public final class UserModule_ProvidesMailerFactory implements Factory<IMailer> {

    private final UserModule module;

    public UserModule_ProvidesMailerFactory(UserModule module) {
        this.module = module;
    }

    /**
     * With no inputs and no caching, every call invokes the module method again.
     */
    @Override
    public IMailer get() {
        return providesMailer(module);
    }

    public static UserModule_ProvidesMailerFactory create(UserModule module) {
        return new UserModule_ProvidesMailerFactory(module);
    }

    public static IMailer providesMailer(UserModule instance) {
        return Preconditions.checkNotNull(instance.providesMailer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
