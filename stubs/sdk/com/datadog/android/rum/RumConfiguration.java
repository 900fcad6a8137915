// SDK stand-in for Datadog's RumConfiguration (com.datadoghq:dd-sdk-android-rum), which cannot be
// used here. Only the builder members the app calls; it holds the values.
package com.datadog.android.rum;

import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;

/**
 * The builder accepts only a MixedViewTrackingStrategy, where the SDK's useViewTrackingStrategy
 * takes any ViewTrackingStrategy; enabling Rum with the built object starts no tracking in this
 * stub.
 */
public final class RumConfiguration {

    private final String applicationId;
    private final long longTaskThresholdMs;
    private final boolean backgroundEventTracking;
    private final MixedViewTrackingStrategy viewTrackingStrategy;

    private RumConfiguration(Builder builder) {
        applicationId = builder.applicationId;
        longTaskThresholdMs = builder.longTaskThresholdMs;
        backgroundEventTracking = builder.backgroundEventTracking;
        viewTrackingStrategy = builder.viewTrackingStrategy;
    }

    @Override
    public String toString() {
        return "RumConfiguration(applicationId=" + applicationId + ", longTasks=" + longTaskThresholdMs
                + "ms, backgroundEvents=" + backgroundEventTracking + ", views=" + viewTrackingStrategy + ")";
    }

    public static final class Builder {

        private final String applicationId;
        private long longTaskThresholdMs;
        private boolean backgroundEventTracking;
        private MixedViewTrackingStrategy viewTrackingStrategy;

        public Builder(String applicationId) {
            this.applicationId = applicationId;
        }

        public Builder trackLongTasks() {
            return trackLongTasks(100L);
        }

        public Builder trackLongTasks(long longTaskThresholdMs) {
            this.longTaskThresholdMs = longTaskThresholdMs;
            return this;
        }

        public Builder trackBackgroundEvents(boolean enabled) {
            this.backgroundEventTracking = enabled;
            return this;
        }

        public Builder useViewTrackingStrategy(MixedViewTrackingStrategy strategy) {
            this.viewTrackingStrategy = strategy;
            return this;
        }

        public RumConfiguration build() {
            return new RumConfiguration(this);
        }
    }
}
