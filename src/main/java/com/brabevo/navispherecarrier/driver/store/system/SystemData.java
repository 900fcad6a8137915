/*
 * Persists SystemState in shared preferences through an IRepository, under one key built from the
 * application id. get never returns null: when nothing is stored, it returns a fresh SystemState.
 * Clearing writes an empty string to that same key.
 */
package com.brabevo.navispherecarrier.driver.store.system;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.SystemState;

public class SystemData extends SharedPrefBaseStore implements ISystemData {

    private static final String TAG = "SystemData";
    /**
     * The key is the application id with "System Data Store" appended directly, with no separator.
     * For example, "com.example.app" gives "com.example.appSystem Data Store".
     */
    private final String PREF_SYSTEM_KEY = getApplicationInfo().getApplicationId() + "System Data Store";
    private IRepository<SystemState> systemDataRepository;

    public SystemData(Context context, ILogger logger, SharedPrefEditor editor, IApplicationInfo applicationInfo,
                      IRepository<SystemState> systemDataRepository) {
        super(context, logger, editor, applicationInfo);
        this.systemDataRepository = systemDataRepository;
    }

    @Override
    public void save(SystemState data) {

        systemDataRepository.saveData(PREF_SYSTEM_KEY, data, SystemState.class);
    }

    @Override
    public SystemState get() {
        SystemState state = systemDataRepository.getData(PREF_SYSTEM_KEY, SystemState.class);
        // A missing entry yields a default state so callers need no null check. That default is
        // not stored until save is called.
        if (state == null) {
            state = new SystemState();
        }
        return state;
    }

    @Override
    protected void clearPreferences() {
        // Overwrites the stored value with an empty string rather than removing the key.
        mSharedPrefEditor.setPreferenceString(PREF_SYSTEM_KEY, "");
    }

    @Override
    protected String getTAG() {
        return TAG;
    }
}
