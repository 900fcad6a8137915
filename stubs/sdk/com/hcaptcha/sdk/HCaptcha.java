// SDK stand-in for hCaptcha's client HCaptcha (com.github.hcaptcha:hcaptcha-android-sdk), which is
// only on JitPack and shows hcaptcha.com in a WebView. Only the members the app calls. No challenge
// is shown: verifyWithHCaptcha passes at once and answers, on the main thread, the token hCaptcha
// gives for its test keys (TEST_TOKEN), to the success listeners added before or after.
package com.hcaptcha.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public class HCaptcha {

    /** The response token hCaptcha documents for its test site keys. */
    public static final String TEST_TOKEN = "10000000-aaaa-bbbb-cccc-000000000001";

    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private HCaptchaTokenResponse result;

    private HCaptcha() {
    }

    public static HCaptcha getClient(FragmentActivity activity) {
        return new HCaptcha();
    }

    public HCaptcha verifyWithHCaptcha(String siteKey) {
        Log.d("HCaptcha", "verify with site key " + siteKey);
        new Handler(Looper.getMainLooper()).post(() -> {
            result = new HCaptchaTokenResponse(TEST_TOKEN);
            for (OnSuccessListener<HCaptchaTokenResponse> listener : new ArrayList<>(successListeners)) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        if (result != null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
