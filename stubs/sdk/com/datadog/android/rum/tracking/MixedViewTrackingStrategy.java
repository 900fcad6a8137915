// SDK stand-in for Datadog's MixedViewTrackingStrategy (com.datadoghq:dd-sdk-android-rum), which
// cannot be used here. Only the constructor the app calls; it holds the flag.
package com.datadog.android.rum.tracking;

public class MixedViewTrackingStrategy {

    private final boolean trackExtras;

    public MixedViewTrackingStrategy(boolean trackExtras) {
        this.trackExtras = trackExtras;
    }

    @Override
    public String toString() {
        return "MixedViewTrackingStrategy(trackExtras=" + trackExtras + ")";
    }
}
