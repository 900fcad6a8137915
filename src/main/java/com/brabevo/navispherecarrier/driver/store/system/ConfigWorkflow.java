/*
 * Drives config loading for the caller's IConfigCallback. It stores the callback, fetches through
 * the IConfigStore on the io scheduler, and delivers results on the Android main thread. Each
 * fetch result passes through the inner ConfigListener, which turns success into configLoaded and
 * failure into configUpdateFailed. onConfigLoaded reports configValidated only when the store
 * holds a current config and the build is supported. onLoadConfigStore must therefore run first so
 * the callback is set.
 */
package com.brabevo.navispherecarrier.driver.store.system;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navisherecarrier.workflow.IConfigCallback;
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow;
import com.brabevo.navispherecarrier.domain.config.AppConfig;
import com.brabevo.navispherecarrier.services.config.IConfigVolleyService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Coordinates loading the app config and reports the results on the workflow's callback.
 */
public class ConfigWorkflow implements IConfigWorkflow {

    /**
     * Set only by onLoadConfigStore. onConfigLoaded returns early while it is still null.
     */
    private IConfigCallback callbacks;

    private IConfigVolleyService.ConfigListener configListener = new IConfigVolleyService.ConfigListener() {
        @Override
        public void onGetConfigSuccess(AppConfig appConfig) {
            callbacks.configLoaded();
        }

        @Override
        public void onGetConfigFailure() {
            callbacks.configUpdateFailed();
        }
    };

    @Override
    public void onLoadConfigStore(IConfigCallback callback, IConfigStore configStore) {

        this.callbacks = callback;

        //If a config is already present, report it as loaded right away
        if (configStore.hasCurrentConfig()) {
            callback.configLoaded();
        }

        // The fetch runs even when a config is already present. configLoaded can therefore fire
        // twice: once above, and again when the fetch succeeds.
        configStore.updateConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createConfigSubscriber());
    }

    @Override
    public void onConfigLoaded(IConfigStore configStore) {

        if (callbacks == null){
            return;
        }

        if (configStore.hasCurrentConfig() && configStore.buildIsSupported()) {
            callbacks.configValidated(configStore.getAppConfig());
        }
    }

    @Override
    public void onExpiredConfig(IConfigStore configStore) {
        // No callback is stored here, so results go to the callback set by an earlier
        // onLoadConfigStore.
        configStore.updateConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createConfigSubscriber());
    }

    /**
     * A new Subscriber is built for every fetch. onCompleted does nothing because onNext has
     * already reported the result.
     */
    private Subscriber<AppConfig> createConfigSubscriber() {
        return new Subscriber<AppConfig>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                configListener.onGetConfigFailure();
            }

            @Override
            public void onNext(AppConfig appConfig) {

                configListener.onGetConfigSuccess(appConfig);
            }
        };
    }
}
