// SDK stand-in for Datadog's DatadogSite (com.datadoghq:dd-sdk-android-core), which cannot be used
// here. Only the site the app picks.
package com.datadog.android;

public enum DatadogSite {
    US3
}
