// SDK stand-in for Firebase Installations (com.google.firebase:firebase-installations), which cannot
// reach its server here. Only the member the app calls: getToken answers a locally made auth token,
// kept in memory and replaced on a forced refresh, through a real play-services-tasks Task.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private String authToken;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (authToken == null || forceRefresh) {
            authToken = UUID.randomUUID().toString();
        }
        return Tasks.forResult(new InstallationTokenResult(authToken));
    }
}
