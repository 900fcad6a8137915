/*
 * Persists the documents state as a single entry under one fixed preference key. Reads and writes
 * go through the injected IRepository, while clearing goes through the base store's preference
 * editor. get never returns null: when nothing is stored, it returns a freshly constructed
 * DocumentsState.
 */
package com.brabevo.navispherecarrier.driver.store.documents;

import android.content.Context;

import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefBaseStore;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;

public class DocumentsData extends SharedPrefBaseStore implements IDocumentsData {

    private static final String TAG = "DocumentsData";
    /**
     * The single key under which get, set and clearPreferences all read or write, so all three
     * touch the same stored entry.
     */
    private static final String PREF_KEY = "com.brabevo.navispherecarrier.driverdocuments data";

    IRepository<DocumentsState> documentsRepo;

    /**
     * Constructor
     *
     * @param context App Context
     * @param logger  Logger
     */
    public DocumentsData(Context context, ILogger logger, SharedPrefEditor sharedPrefEditor, IApplicationInfo applicationInfo, IRepository<DocumentsState> documentsRepo) {
        super(context, logger, sharedPrefEditor, applicationInfo);

        this.documentsRepo = documentsRepo;
    }

    @Override
    protected void clearPreferences() {
        // Overwrites the entry with an empty string rather than removing the key. This bypasses
        // documentsRepo and goes straight through the inherited editor.
        mSharedPrefEditor.setPreferenceString(PREF_KEY, "");
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    /**
     * Get documents state from shared prefs
     *
     * @return documents state
     */
    @Override
    public DocumentsState get()
    {
        // The repository is asked to rebuild a DocumentsState from whatever is stored under
        // PREF_KEY.
        DocumentsState state = documentsRepo.getData(PREF_KEY, DocumentsState.class);

        // Callers can always dereference the result: a null from the repository is replaced with a
        // new default state, which is not saved back.
        if (state == null)
        {
            state = new DocumentsState();
        }

        return state;
    }

    /**
     * Clear documents state from shared prefs
     */
    @Override
    public void clear()
    {
        clearPreferences();
    }

    /**
     * Set documents state into shared prefs
     * @param state documents state model
     */
    @Override
    public void set(DocumentsState state)
    {
        // Saves the whole state object under the same key, so the document list, type list and
        // flags held in it are written together.
        documentsRepo.saveData(PREF_KEY, state, DocumentsState.class);
    }
}
