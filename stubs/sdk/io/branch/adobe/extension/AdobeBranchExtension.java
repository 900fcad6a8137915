// SDK stand-in for Branch's Adobe extension (io.branch.sdk.android:adobebranchextension), which is
// not served here. Only the member the app calls: registerExtension notes it in logcat.
package io.branch.adobe.extension;

import android.content.Context;
import android.util.Log;

public final class AdobeBranchExtension {

    private AdobeBranchExtension() {
    }

    public static void registerExtension(Context context, boolean isLoggingEnabled) {
        Log.d(AdobeBranch.TAG, "Branch extension registered (logging " + isLoggingEnabled + ")");
    }
}
