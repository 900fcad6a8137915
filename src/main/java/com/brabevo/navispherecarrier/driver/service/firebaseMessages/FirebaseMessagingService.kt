/*
 * Receives Firebase Cloud Messaging callbacks and hands them to app services. Incoming messages go
 * to the messaging service that MessagingServiceFactory returns. A new registration token starts a
 * request to FirebaseIdServiceFactory, whose listener then asks the returned service to refresh
 * the token. Failures while building the factory or while handling a message are logged and
 * recorded in Crashlytics instead of being thrown.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

import android.util.Log
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    private lateinit var firebaseIdService: IFirebaseIdService
    private lateinit var messagingServiceFactory: MessagingServiceFactory

    override fun onCreate() {
        super.onCreate()
        try {
            // If this fails, the field stays unset. Each later message then throws
            // UninitializedPropertyAccessException, which the catch in onMessageReceived records.
            messagingServiceFactory = MessagingServiceFactory(application as NavDriverApp)
        } catch ( exception: Exception) {
            with(FirebaseCrashlytics.getInstance()) {
                log("FirebaseMessagingService failed to create")
                recordException(exception)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            messagingServiceFactory.getMessagingService().onMessageReceived(remoteMessage)
            // Reached only when the handler returns without throwing.
            Log.d("Silent Notification", remoteMessage.data.toString())
        } catch (exception: Exception)  {
            with(FirebaseCrashlytics.getInstance()) {
                log("FirebaseMessagingService failed on messaged received")
                recordException(exception)
            }
        }
    }

    /**
     * The listener for getting the idService.  Once it is returned, the service
     * is told to refresh the token.
     */
    private val listener = object : FirebaseIdServiceFactory.ServiceFactoryListener {
        override fun onReturnService(service: IFirebaseIdService) {
            firebaseIdService = service
            service.onTokenRefresh()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        //This will persist the token
        FirebaseIdServiceFactory(application as NavDriverApp).getIdService(listener)
    }
}
