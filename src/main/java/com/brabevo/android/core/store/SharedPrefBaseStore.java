/*
 * Gives each shared-preference store the context, logger, preference editor and build identity it
 * works with, all set once by the constructor; each subclass supplies how its data is cleared and
 * the tag it logs under.
 */
package com.brabevo.android.core.store;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.java.core.interfaces.ILogger;

/**
 * Base of the stores kept in shared preferences.
 */
public abstract class SharedPrefBaseStore {

    protected final Context mContext;
    protected final ILogger mLogger;
    protected final SharedPrefEditor mSharedPrefEditor;
    /**
     * Private, unlike the other fields, so subclasses reach the build identity only through
     * getApplicationInfo.
     */
    private final IApplicationInfo mApplicationInfo;

    public SharedPrefBaseStore(Context context, ILogger logger, SharedPrefEditor sharedPrefEditor, IApplicationInfo applicationInfo) {
        mContext = context;
        mLogger = logger;
        mSharedPrefEditor = sharedPrefEditor;
        mApplicationInfo = applicationInfo;
    }

    public IApplicationInfo getApplicationInfo() {
        return mApplicationInfo;
    }

    /**
     * Empties what this store keeps.
     */
    protected abstract void clearPreferences();

    protected abstract String getTAG();
}
