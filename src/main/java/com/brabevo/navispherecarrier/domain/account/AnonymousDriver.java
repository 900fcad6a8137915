package com.brabevo.navispherecarrier.domain.account;

/**
 * The driver used while nobody is signed in: no id, no name, no tokens.
 */
public final class AnonymousDriver extends DriverUser {

    private static final AnonymousDriver INSTANCE = new AnonymousDriver();

    private AnonymousDriver() {
    }

    public static IDriverUser get() {
        return INSTANCE;
    }

    @Override
    public boolean isAnonymous() {
        return true;
    }
}
