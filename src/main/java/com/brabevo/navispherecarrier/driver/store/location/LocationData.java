/*
 * Persists the LocationState under one fixed preferences key through an injected repository that
 * handles conversion to and from storage. Reads catch nothing here, so repository exceptions reach
 * the caller; only a null result is replaced with a fresh LocationState.
 */
package com.brabevo.navispherecarrier.driver.store.location;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;

public class LocationData extends SharedPrefBaseStore implements ILocationData {

    private static final String TAG = "LocationData";
    /**
     * Key used by save and get and blanked by clearPreferences; renaming it loses previously saved
     * location state.
     */
    private static final String PREF_LOAD_STATE_KEY = "com.brabevo.navispherecarrier.driverLocationDataStore";
    private IRepository<LocationState> locationStateIRepository;

    public LocationData(Context context,
                        ILogger logger,
                        SharedPrefEditor sharedPrefEditor,
                        IApplicationInfo applicationInfo,
                        IRepository<LocationState> locationStateIRepository) {
        super(context, logger, sharedPrefEditor, applicationInfo);
        this.locationStateIRepository = locationStateIRepository;
    }

    @Override
    protected void clearPreferences() {
        // Writes an empty string under the key through the inherited editor instead of going
        // through the repository.
        mSharedPrefEditor.setPreferenceString(PREF_LOAD_STATE_KEY, "");
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    public LocationState get() {
        // Not wrapped in try/catch: a failure while reading propagates to the caller, such as the
        // LocationStore constructor.
        LocationState locationState = locationStateIRepository.getData(PREF_LOAD_STATE_KEY, LocationState.class);

        // Null means nothing usable was stored; returning a new LocationState keeps callers free
        // of null checks.
        if (locationState == null){
            return new LocationState();
        }

        return locationState;
    }

    @Override
    public void save(LocationState locationState) {
        locationStateIRepository.saveData(PREF_LOAD_STATE_KEY, locationState, LocationState.class);
    }
}
