package com.brabevo.android.core.diagnostics;

import android.app.Activity;

import com.brabevo.java.core.interfaces.ILogger;

/**
 * Counts the app's visible activities; the app is in the foreground while at least one is visible.
 * Moves between foreground and background are logged.
 */
public class ForegroundManager {

    private static final String TAG = ForegroundManager.class.getSimpleName();

    private final ILogger mLogger;
    private int mVisibleActivities = 0;

    public ForegroundManager(ILogger logger) {
        mLogger = logger;
    }

    public synchronized void onActivityVisible(Activity activity) {
        mVisibleActivities++;
        if (mVisibleActivities == 1) {
            mLogger.d(TAG, "App in foreground (" + activity.getClass().getSimpleName() + ")", false);
        }
    }

    public synchronized void onActivityNotVisible(Activity activity) {
        mVisibleActivities--;
        if (mVisibleActivities == 0) {
            mLogger.d(TAG, "App in background (" + activity.getClass().getSimpleName() + ")", false);
        }
    }
}
