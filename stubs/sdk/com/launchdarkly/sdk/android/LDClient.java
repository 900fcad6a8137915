// SDK stand-in for the LaunchDarkly Android client's LDClient (com.launchdarkly:
// launchdarkly-android-client-sdk), which is not served here; LDUser is the real one from
// launchdarkly-java-sdk-common. Only the members the app calls, with no network: one client per
// process (as init gives in the real SDK), the current user kept in memory, and boolVariation
// answering the caller's default unless the flag was set with setFlag (the one member that is not in
// the real SDK: it stands for the flag values the LaunchDarkly service would hold, so tests and the
// start can set them).
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.util.Log;

import com.launchdarkly.sdk.LDUser;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public final class LDClient implements LDClientInterface {

    private static final String TAG = "LDClient";

    private static final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    private static LDClient instance;

    private volatile LDUser user;

    private LDClient(LDUser user) {
        this.user = user;
    }

    /** The first call makes the client; later calls answer the same one, as in the real SDK. */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(user);
            Log.d(TAG, "initialized (mobile key " + (config.getMobileKey() != null ? "set" : "missing") + ")");
        }
        return instance;
    }

    /** Sets (or, with null, clears) the value the service holds for a boolean flag. */
    public static void setFlag(String flagKey, Boolean value) {
        if (value == null) {
            flags.remove(flagKey);
        } else {
            flags.put(flagKey, value);
        }
    }

    @Override
    public Future<Void> identify(LDUser user) {
        this.user = user;
        return CompletableFuture.completedFuture(null);
    }

    /** There are no analytics events to send here. */
    @Override
    public void flush() {
    }

    @Override
    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Boolean value = flags.get(flagKey);
        return value != null ? value : defaultValue;
    }
}
