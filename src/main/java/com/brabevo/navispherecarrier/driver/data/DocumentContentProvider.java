/*
 * Serves files from the app-private Documents directory to other apps through content URIs,
 * read-only. openFile takes only the last path segment of the URI and resolves it inside that
 * directory. It rejects any result whose canonical path falls outside the directory, and returns
 * null when the file is absent. The other provider operations return null, zero or false, so
 * opening a file is the only thing the provider does.
 */
package com.brabevo.navispherecarrier.driver.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DocumentContentProvider extends ContentProvider {

    private static final String TAG = "DocumentContentProvider";

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // check for null uri
        if (uri == null) {
            return null;
        }

        // check for path traversal
        File file = generatePictureFile(uri);
        // Canonical paths resolve ".." and symbolic links, so a decoded segment such as "../other"
        // ends up outside the base directory and fails the prefix test.
        try {
            String canPath = file.getCanonicalPath();
            // The trailing separator stops a sibling folder whose name merely starts with the base
            // folder's name from passing the prefix test.
            String basePath = new File(getFileDirectory(uri)).getCanonicalPath() + File.separator;
            if (!canPath.startsWith(basePath)) {
                throw new IllegalArgumentException();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new FileNotFoundException(uri.toString());
        }

        // if the file doesn't exist, return null
        if (!file.exists()) {
            // A name that passes the containment check but matches no file yields null rather than
            // an exception.
            return null;
        }

        // The file is opened read-only whatever mode the caller requested.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private File generatePictureFile(@NonNull Uri uri) {
        File directory = new ContextWrapper(getContext()).getDir(DataDirectory.Documents.getDirectoryName(), Context.MODE_PRIVATE);
        // Only the last segment is used, so any directory segments earlier in the URI are ignored.
        String path = directory + File.separator + uri.getLastPathSegment();

        return new File(path);
    }

    /**
     * This is the same directory generatePictureFile uses, returned as a path string for the
     * containment check.
     */
    private String getFileDirectory(@NonNull Uri uri) {
        File directory = new ContextWrapper(getContext()).getDir(DataDirectory.Documents.getDirectoryName(), Context.MODE_PRIVATE);
        return directory.getPath();
    }

    /**
     * FileCache.getContentUri appends a directory name and a file name to this base.
     */
    public static String getContentUri(){
        return "content://com.brabevo.navispherecarrier.driver.documents";
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

}
