// SDK stand-in for the Adobe Mobile SDK's MobileCore (com.adobe.marketing.mobile), which is not
// served here. Only the members the app calls. It keeps the application, log level, app id,
// registered extensions and lifecycle state in memory and writes tracked actions and states to
// logcat; nothing downloads a configuration or sends hits.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MobileCore {

    static final String TAG = "AdobeMobileCore";

    private static final Set<String> extensions = new CopyOnWriteArraySet<>();
    private static volatile Application application;
    private static volatile LoggingMode logLevel;
    private static volatile String appId;
    private static volatile boolean started;
    private static volatile boolean lifecycleRunning;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Starts the registered extensions, then calls back (at once: there is nothing to wait for). */
    public static void start(AdobeCallback<Object> completionCallback) {
        started = true;
        Log.d(TAG, "started with extensions " + extensions + " (log level " + logLevel + ")");
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
        Log.d(TAG, "configured with app id " + id);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Log.d(TAG, "trackAction " + action + " " + contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        Log.d(TAG, "trackState " + state + " " + contextData);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
        Log.d(TAG, "lifecycleStart " + additionalContextData);
    }

    public static void lifecyclePause() {
        lifecycleRunning = false;
        Log.d(TAG, "lifecyclePause");
    }

    /** Used by the extensions' registerExtension. */
    static void registerExtension(String name) {
        extensions.add(name);
    }
}
