/*
 * Stores the job history as one shared-preferences string under the application id followed by
 * "JobStore". The base store supplies the editor and the application info, and this class supplies
 * the key to clear and its tag.
 */
package com.brabevo.navisherecarrier.sharedprefs.store;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.jobs.JobHistory;

/**
 * Keeps the job history in shared preferences under a key prefixed with the application id.
 */
public class SharedPrefJobStore extends SharedPrefBaseStore implements IJobStore {

    private static final String TAG = SharedPrefJobStore.class.getSimpleName();

    /**
     * Field initializers run after the super constructor, so getApplicationInfo() is called only
     * once the base class has received applicationInfo.
     */
    private final String PREF_JOB_KEY = getApplicationInfo().getApplicationId() + "JobStore";
    private final IRepository<JobHistory> jobRepository;

    public SharedPrefJobStore(Context context, ILogger logger, SharedPrefEditor sharedPrefEditor,
                              IRepository<JobHistory> jobRepository, IApplicationInfo applicationInfo) {
        super(context, logger, sharedPrefEditor, applicationInfo);
        this.jobRepository = jobRepository;
    }

    @Override
    protected void clearPreferences() {
        // Clearing writes an empty string under the key rather than removing the key.
        mSharedPrefEditor.setPreferenceString(PREF_JOB_KEY, "");
    }

    @Override
    protected String getTAG() {
        return TAG;
    }
}
