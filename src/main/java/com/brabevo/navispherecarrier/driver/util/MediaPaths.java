/*
 * Maps a DataDirectory to an app-private directory obtained through Context.getDir, which creates
 * it when absent, and returns it either as a File or as a file URI.
 */
package com.brabevo.navispherecarrier.driver.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.brabevo.navispherecarrier.driver.data.DataDirectory;

import java.io.File;

public class MediaPaths {
    private Context mContext;

    public MediaPaths(Context context) {
        this.mContext = context;
    }

    public Uri getContentUri(DataDirectory dir) {
        return Uri.fromFile(getContentDirectory(dir));
    }

    public File getContentDirectory(DataDirectory dir) {
        final ContextWrapper contextWrapper = new ContextWrapper(mContext);
        final String dirName = dir.getDirectoryName();
        return contextWrapper.getDir(dirName, Context.MODE_PRIVATE);
    }
}
