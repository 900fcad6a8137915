package com.brabevo.navisherecarrier.workflow.config;

import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navisherecarrier.workflow.IConfigCallback;

/**
 * The steps of loading, validating and refreshing the app config.
 */
public interface IConfigWorkflow {
    /**
     * Reports a held config to callback, then fetches a fresh one.
     */
    void onLoadConfigStore(IConfigCallback callback, IConfigStore configStore);

    void onConfigLoaded(IConfigStore configStore);

    void onExpiredConfig(IConfigStore configStore);
}
