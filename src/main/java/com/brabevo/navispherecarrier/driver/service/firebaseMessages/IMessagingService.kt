/*
 * Contract for a handler that processes one incoming Firebase message.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

import com.google.firebase.messaging.RemoteMessage

interface IMessagingService {
    fun onMessageReceived(remoteMessage: RemoteMessage)
}
