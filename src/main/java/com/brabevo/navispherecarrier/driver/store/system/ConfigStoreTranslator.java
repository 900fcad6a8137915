/*
 * Adapts SystemStore and IConfigService to the IConfigStore interface used by the config workflow.
 * Reads and clears go straight to the SystemState held by SystemStore. updateConfig dispatches a
 * request-config action and returns the service's config Observable with success and failure hooks
 * attached. The hooks and dispose have empty bodies, so this class does not itself write a fetched
 * config into the store.
 */
package com.brabevo.navispherecarrier.driver.store.system;

import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.domain.config.AppConfig;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.services.config.IConfigService;

import rx.Observable;
import rx.functions.Action1;

public class ConfigStoreTranslator implements IConfigStore, IDisposable {

    private SystemStore systemStore;
    private SystemActionCreator systemActionCreator;
    private IConfigService configService;

    public ConfigStoreTranslator(SystemStore systemStore, SystemActionCreator systemActionCreator, IConfigService configService) {

        this.systemStore = systemStore;

        this.systemActionCreator = systemActionCreator;

        this.configService = configService;
    }

    @Override
    public Observable<AppConfig> updateConfig() {

        // The action is dispatched as soon as updateConfig is called, before anyone subscribes to
        // the returned Observable.
        systemActionCreator.requestConfig(ActionLocation.CONFIG_WORKFLOW_TRANSLATOR);

        return configService.getConfig()
                .doOnNext(new Action1<AppConfig>() {
                    @Override
                    public void call(AppConfig appConfig) {

                        onGetConfigSuccess(appConfig);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        onGetConfigFailure();
                    }
                });
    }

    @Override
    public boolean hasCurrentConfig() {
        return systemStore.getSystemState().hasValidConfig();
    }

    @Override
    public void clearConfig() {
        // Clearing sets the state's config to null; the SystemState itself stays in the store.
        systemStore.getSystemState().setAppConfig(null);
    }

    @Override
    public AppConfig getAppConfig() {
        return systemStore.getSystemState().getAppConfig();
    }

    @Override
    public boolean buildIsSupported() {
        // Uses the same hasValidConfig check as hasCurrentConfig, so for the same state the two
        // methods give the same answer.
        return systemStore.getSystemState().hasValidConfig();
    }

    @Override
    public void dispose() {

    }

    private void onGetConfigSuccess(AppConfig appConfig) {

    }

    private void onGetConfigFailure() {

    }
}
