// SDK stand-in for Datadog's entry point Datadog (com.datadoghq:dd-sdk-android-core), which cannot be
// used here (see DEPS.md). Only the members the app calls. It keeps the configuration, consent and
// verbosity in memory; its own messages go to logcat from the set verbosity up; nothing is uploaded.
package com.datadog.android;

import android.content.Context;
import android.util.Log;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    static final String TAG = "Datadog";

    private static volatile Configuration configuration;
    private static volatile TrackingConsent trackingConsent;
    private static volatile int verbosity = Integer.MAX_VALUE;

    private Datadog() {
    }

    public static void initialize(Context context, Configuration configuration, TrackingConsent trackingConsent) {
        Datadog.configuration = configuration;
        Datadog.trackingConsent = trackingConsent;
        log(Log.INFO, "initialized: " + configuration + ", consent " + trackingConsent);
    }

    /** The android.util.Log priority from which Datadog's own messages go to logcat. */
    public static void setVerbosity(int level) {
        verbosity = level;
    }

    /** Datadog's own messages go to logcat from the verbosity level up (none before it is set). */
    private static void log(int priority, String message) {
        if (priority >= verbosity) {
            Log.println(priority, TAG, message);
        }
    }
}
