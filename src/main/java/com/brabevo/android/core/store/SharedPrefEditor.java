package com.brabevo.android.core.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the app's shared preferences file.
 */
public class SharedPrefEditor {

    private final SharedPreferences mPreferences;

    public SharedPrefEditor(Context context) {
        mPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never set.
     */
    public boolean getPreferenceBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void setPreferenceBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when the key was never set.
     */
    public int getPreferenceInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public void setPreferenceInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Null when the key was never set.
     */
    public String getPreferenceString(String key) {
        return mPreferences.getString(key, null);
    }

    public void setPreferenceString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
