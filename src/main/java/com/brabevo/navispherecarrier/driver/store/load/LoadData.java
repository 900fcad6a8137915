/*
 * Persists one LoadState under a fixed preferences key through an injected repository, which
 * converts it to and from storage. Clearing bypasses the repository and writes an empty string to
 * the same key with the inherited preference editor. Reads never fail toward the caller:
 * repository exceptions are reported to Crashlytics and, like a missing entry, give back a fresh
 * LoadState.
 */
package com.brabevo.navispherecarrier.driver.store.load;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LoadData extends SharedPrefBaseStore implements ILoadData {

    private static final String TAG = "LoadData";
    private IRepository<LoadState> loadStateIRepository;

    /**
     * Single key shared by save, get and clearPreferences; renaming it orphans data already stored
     * under the old key.
     */
    private static final String PREF_LOAD_DATA = "com.brabevo.navispherecarrier.driverLoad Data Preferences";

    public LoadData(Context context,
                    ILogger logger,
                    SharedPrefEditor sharedPrefEditor,
                    IApplicationInfo applicationInfo,
                    IRepository<LoadState> loadStateIRepository) {
        super(context, logger, sharedPrefEditor, applicationInfo);
        this.loadStateIRepository = loadStateIRepository;
    }

    @Override
    protected void clearPreferences() {
        mSharedPrefEditor.setPreferenceString(PREF_LOAD_DATA, "");
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    public LoadState get() {
        LoadState loadState = null;
        // Any exception from the repository is recorded to Crashlytics and not rethrown, leaving
        // loadState null.
        try {
            loadState = loadStateIRepository.getData(PREF_LOAD_DATA, LoadState.class);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // A null result, from nothing stored or from the exception path above, becomes a new
        // default LoadState, so callers never receive null.
        if (loadState == null){
            return new LoadState();
        }

        return loadState;
    }

    @Override
    public void save(LoadState loadState) {
        loadStateIRepository.saveData(PREF_LOAD_DATA, loadState, LoadState.class);
    }

    @Override
    public void clear() {
        // Delegates to clearPreferences, which overwrites the entry with an empty string through
        // the editor.
        clearPreferences();
    }
}
