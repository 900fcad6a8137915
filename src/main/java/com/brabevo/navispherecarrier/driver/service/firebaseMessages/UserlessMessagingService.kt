/*
 * Stands in for the user messaging service when no user is signed in. Each message only writes a
 * Crashlytics breadcrumb ending with its message id; nothing else is done.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage

class UserlessMessagingService : IMessagingService {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        FirebaseCrashlytics.getInstance().log("Userless Messaging service triggered" + remoteMessage.messageId)
    }
}
