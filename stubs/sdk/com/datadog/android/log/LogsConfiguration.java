// SDK stand-in for Datadog's LogsConfiguration (com.datadoghq:dd-sdk-android-logs), which cannot be
// used here. Only the members the app calls: the default configuration.
package com.datadog.android.log;

public final class LogsConfiguration {

    private LogsConfiguration() {
    }

    public static final class Builder {

        public LogsConfiguration build() {
            return new LogsConfiguration();
        }
    }
}
