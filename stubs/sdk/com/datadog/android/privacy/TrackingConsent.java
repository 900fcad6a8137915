// SDK stand-in for Datadog's TrackingConsent (com.datadoghq:dd-sdk-android-core), which cannot be
// used here. Only the value the app passes.
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED
}
