// SDK stand-in for Branch's Adobe extension entry point AdobeBranch (io.branch.sdk.android:
// adobebranchextension), which is not served here; the listener and BranchError are the real Branch
// library's. Only the members the app calls. With no Branch server, every opened link is treated as
// Branch treats a link that is not a Branch link: the session answers, on the main thread, the
// referring params {"+clicked_branch_link": false, "+is_first_session": false, "+non_branch_link":
// <the link>} and no error.
package io.branch.adobe.extension;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import io.branch.referral.Branch;

public final class AdobeBranch {

    static final String TAG = "AdobeBranch";

    private AdobeBranch() {
    }

    public static boolean initSession(Branch.BranchReferralInitListener callback, Uri data, Activity activity) {
        answer(callback, data);
        return true;
    }

    public static boolean reInitSession(Activity activity, Branch.BranchReferralInitListener callback) {
        answer(callback, activity.getIntent() != null ? activity.getIntent().getData() : null);
        return true;
    }

    private static void answer(Branch.BranchReferralInitListener callback, Uri data) {
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", false);
            params.put("+is_first_session", false);
            if (data != null) {
                params.put("+non_branch_link", data.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, null));
    }
}
