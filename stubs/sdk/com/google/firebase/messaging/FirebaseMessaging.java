// SDK stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:
// firebase-messaging), which needs Play services and Google's servers. Only the members the app
// calls: the registration token is made locally and kept in memory until deleteToken; both answer
// real play-services-tasks Tasks.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The current token; a new one is made when there is none (first call, or after deleteToken). */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
