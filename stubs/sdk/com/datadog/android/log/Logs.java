// SDK stand-in for Datadog's Logs feature (com.datadoghq:dd-sdk-android-logs), which cannot be used
// here. Only the member the app calls: enable keeps the configuration.
package com.datadog.android.log;

public final class Logs {

    private static volatile LogsConfiguration configuration;

    private Logs() {
    }

    public static void enable(LogsConfiguration logsConfiguration) {
        configuration = logsConfiguration;
    }
}
