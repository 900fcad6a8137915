package com.brabevo.android.core.store;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.java.core.interfaces.ILogger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Keeps each object as its Gson JSON in a shared preference under the key.
 */
public class SharedPreferencesRepo<T> implements IRepository<T> {

    private static final String TAG = SharedPreferencesRepo.class.getSimpleName();

    private final ILogger mLogger;
    private final Gson mGson;
    private final SharedPrefEditor mSharedPrefEditor;

    /**
     * Context and applicationInfo are taken for parity with the stores; the keys come from the
     * callers.
     */
    public SharedPreferencesRepo(Context context, ILogger logger, Gson gson, SharedPrefEditor sharedPrefEditor, IApplicationInfo applicationInfo) {
        mLogger = logger;
        mGson = gson;
        mSharedPrefEditor = sharedPrefEditor;
    }

    /**
     * Stores cleared with "" read as empty. A value that no longer parses as type (e.g. saved by
     * an older version) is logged and read as empty too.
     */
    @Override
    public T getData(String key, Class<T> type) {
        String json = mSharedPrefEditor.getPreferenceString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return mGson.fromJson(json, type);
        } catch (JsonParseException e) {
            mLogger.e(TAG, "Stored " + type.getSimpleName() + " under " + key + " could not be read", e, false);
            return null;
        }
    }

    @Override
    public void saveData(String key, T data, Class<T> type) {
        mSharedPrefEditor.setPreferenceString(key, mGson.toJson(data, type));
    }
}
