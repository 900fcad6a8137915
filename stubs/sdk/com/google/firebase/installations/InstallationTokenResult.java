// SDK stand-in for Firebase Installations' InstallationTokenResult (com.google.firebase:
// firebase-installations). Only the member the app calls: the token.
package com.google.firebase.installations;

public final class InstallationTokenResult {

    private final String token;

    InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
