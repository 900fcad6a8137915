package com.brabevo.navisherecarrier.sharedprefs.store;

import com.brabevo.navispherecarrier.domain.config.AppConfig;

import rx.Observable;

/**
 * Holds the app config fetched from the config service.
 */
public interface IConfigStore {
    /**
     * Fetches the config again; emits it once it is stored.
     */
    Observable<AppConfig> updateConfig();

    /**
     * True when a config is held and has not expired.
     */
    boolean hasCurrentConfig();

    void clearConfig();

    AppConfig getAppConfig();

    /**
     * False when the held config says this app version is no longer supported.
     */
    boolean buildIsSupported();
}
