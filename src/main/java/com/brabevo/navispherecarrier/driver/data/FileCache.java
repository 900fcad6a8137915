/*
 * Writes byte arrays to named files in a directory supplied by MediaPaths, and builds content URIs
 * that reach those files through DocumentContentProvider. The constructor has the application
 * component inject MediaPaths, and both methods rely on that field being set. saveFile replaces
 * any existing file of the same name. It reports failures through the local logger and the remote
 * logger instead of throwing them.
 */
package com.brabevo.navispherecarrier.driver.data;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.di.internal.IInjector;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;
import com.brabevo.navispherecarrier.driver.util.MediaPaths;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

public class FileCache {
    private final String TAG = "FileCache";
    private ILogger mLogger;

    @Inject
    MediaPaths mMediaPaths;

    public FileCache(IInjector injector, ILogger logger) {
        // Injection must finish before either method runs, because it is what fills mMediaPaths
        // through the members injector.
        injector.getApplicationComponent().inject(this);
        this.mLogger = logger;
    }

    public void saveFile(@NonNull byte[] data, DataDirectory directory, @NonNull String pictureName) {
        FileOutputStream outputStream = null;
        BufferedOutputStream out = null;

        File file = null;
        try {
            file = new File(mMediaPaths.getContentDirectory(directory), pictureName);

            // createNewFile returns false for an existing file, so the old file is removed first
            // to let a fresh one be created.
            if (file.exists()) {
                file.delete();
            }

            boolean createSuccess = file.createNewFile();
            if (!createSuccess) {
                mLogger.d(TAG, "couldn't create file", false);
                DatadogLogger.INSTANCE.logWarn("File Cache: " + " couldn't create file", null, Collections.emptyMap());
                // Returning here leaves both streams null, so the finally block has nothing to
                // close.
                return;
            }

            outputStream = new FileOutputStream(file);
            out = new BufferedOutputStream(outputStream);

            // The whole array is written, so an empty array leaves an empty file.
            out.write(data);
            out.flush();
        } catch (FileNotFoundException fnfe) {
            mLogger.e(TAG, "File not found", fnfe, false);
            DatadogLogger.INSTANCE.logError("File Cache: File not found", fnfe, Collections.emptyMap());
        } catch (IOException ex) {
            mLogger.e(TAG, "IOException", ex, false);
            DatadogLogger.INSTANCE.logError("File Cache: IOException", ex, Collections.emptyMap());
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close be attempted.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    mLogger.e(TAG, e.getMessage(), e, false);
                    DatadogLogger.INSTANCE.logError("File Cache:" + e.getMessage(), e, Collections.emptyMap());
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    mLogger.e(TAG, e.getMessage(), e, false);
                    DatadogLogger.INSTANCE.logError("File Cache:" + e.getMessage(), e, Collections.emptyMap());
                }
            }
        }
    }

    public Uri getContentUri(DataDirectory directory, String pictureName) {
        File file = new File(mMediaPaths.getContentDirectory(directory), pictureName);
        // The URI is the provider base, then "/", the parent folder name, "/" and the file name.
        // For a folder named F and "a.jpg" that gives base + "/F/a.jpg", of which the provider
        // reads only "a.jpg".
        return  Uri.parse(DocumentContentProvider.getContentUri() + File.separator + file.getParentFile().getName() + File.separator + file.getName());

    }
}
