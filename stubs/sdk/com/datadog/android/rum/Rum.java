// SDK stand-in for Datadog's Rum feature (com.datadoghq:dd-sdk-android-rum), which cannot be used
// here. Only the member the app calls: enable keeps the configuration.
package com.datadog.android.rum;

public final class Rum {

    private static volatile RumConfiguration configuration;

    private Rum() {
    }

    public static void enable(RumConfiguration rumConfiguration) {
        configuration = rumConfiguration;
    }
}
