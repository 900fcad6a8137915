package com.brabevo.navisherecarrier.workflow;

import com.brabevo.navispherecarrier.domain.config.AppConfig;

/**
 * Hears how loading the app config went.
 */
public interface IConfigCallback {
    /**
     * A current config is available (held already or just fetched).
     */
    void configLoaded();

    /**
     * The config is current and this build is supported.
     */
    void configValidated(AppConfig appConfig);

    void configUpdateFailed();

    void invalidConfig(AppConfig appConfig);

    void expiredConfig();
}
