/*
 * Stores the driver's settings as one shared-preferences string under the application id followed
 * by "SettingsStore". The base store holds the editor and the application info; this class names
 * the key it clears and the tag it reports.
 */
package com.brabevo.navisherecarrier.sharedprefs.store;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.settings.SettingsContainer;

/**
 * Keeps the settings in shared preferences under a key prefixed with the application id.
 */
public class SharedPrefSettingsStore extends SharedPrefBaseStore implements ISettingsStore {

    private static final String TAG = SharedPrefSettingsStore.class.getSimpleName();

    /**
     * Built after super(...) has run, so the base class already holds applicationInfo when
     * getApplicationInfo() is called here.
     */
    private final String PREF_SETTINGS_KEY = getApplicationInfo().getApplicationId() + "SettingsStore";
    private final IRepository<SettingsContainer> settingsRepository;

    public SharedPrefSettingsStore(Context context, ILogger logger, SharedPrefEditor sharedPrefEditor,
                                   IRepository<SettingsContainer> settingsRepository, IApplicationInfo applicationInfo) {
        super(context, logger, sharedPrefEditor, applicationInfo);
        this.settingsRepository = settingsRepository;
    }

    @Override
    protected void clearPreferences() {
        // Clearing leaves the key in place with an empty string as its value.
        mSharedPrefEditor.setPreferenceString(PREF_SETTINGS_KEY, "");
    }

    @Override
    protected String getTAG() {
        return TAG;
    }
}
