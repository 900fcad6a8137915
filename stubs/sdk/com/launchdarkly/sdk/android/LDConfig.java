// SDK stand-in for the LaunchDarkly Android client's LDConfig (com.launchdarkly:
// launchdarkly-android-client-sdk), which is not served here. Only the builder members the app calls.
package com.launchdarkly.sdk.android;

public final class LDConfig {

    private final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {

        private String mobileKey;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
