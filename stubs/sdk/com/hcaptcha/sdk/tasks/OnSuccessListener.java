// SDK stand-in for hCaptcha's OnSuccessListener (com.github.hcaptcha:hcaptcha-android-sdk), which is
// only on JitPack: the one-method listener HCaptcha.addOnSuccessListener takes.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
