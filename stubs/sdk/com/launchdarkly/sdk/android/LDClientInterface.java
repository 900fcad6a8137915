// SDK stand-in for the LaunchDarkly Android client's LDClientInterface (com.launchdarkly:
// launchdarkly-android-client-sdk), which is not served here. Only the members the app calls.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDUser;

import java.util.concurrent.Future;

public interface LDClientInterface {

    Future<Void> identify(LDUser user);

    void flush();

    boolean boolVariation(String flagKey, boolean defaultValue);
}
