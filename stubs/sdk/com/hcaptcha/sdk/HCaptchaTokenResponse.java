// SDK stand-in for hCaptcha's HCaptchaTokenResponse (com.github.hcaptcha:hcaptcha-android-sdk), which
// is only on JitPack. Only the member the app calls: the token.
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {

    private final String tokenResult;

    HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
