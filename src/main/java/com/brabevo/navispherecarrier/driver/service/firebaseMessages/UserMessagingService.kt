/*
 * Handles incoming Firebase Cloud Messaging messages for a signed-in user. The message's data map
 * becomes a NotificationPropertyCollection, and its silent notification type selects one of three
 * actions: start auto tracking, stop tracking, or answer a location request. Each other outcome is
 * reported through errLogActionCreator with an ITracking built by getTrackingObject. A location
 * request goes ahead only when the payload's tracking key matches the tracking detail held in
 * loadStore. handleLocationRequest then checks the load state, the tracking detail and the user
 * installation, in that order, before posting the location through loadActionCreator.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.brabevo.java.core.annotation.VisibleForTesting
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertiesListResponse
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyKey
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyResponse
import com.brabevo.navispherecarrier.domain.notifications.SilentNotificationType
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.Tracking
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseEvents
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseParams
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.load.tracking.RequestTrackingLocationPost
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.di.internal.IInjector
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.service.jobs.NotificationType
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.location.LocationStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import javax.inject.Inject

open class UserMessagingService(injector: IInjector) : IMessagingService {

    companion object {
        private const val TAG = "UserMessagingService"
    }

    @Inject lateinit var logger: ILogger

    @Inject lateinit var loadStore: LoadStore

    @Inject lateinit var context: Context

    @Inject lateinit var errLogActionCreator: ErrLogActionCreator

    @Inject lateinit var userActionCreator: UserLoginActionCreator

    @Inject lateinit var userInfoStore: UserInfoStore

    @Inject lateinit var loadActionCreator: LoadActionCreator

    @Inject lateinit var locationStore: LocationStore

    init {
        injector.userComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val properties = getPropertyCollection(remoteMessage)
        // getNotification turns any exception into null, so a bad notification part only skips the
        // log lines and never stops the data handling.
        val notificationMessage = getNotification(remoteMessage)
        notificationMessage?.let {
            logger.d(TAG, "Message Notification Body: ${it.body}")
            DatadogLogger.logInfo("UserMessagingService: onMessageReceived notification body ${it.body}")
        }
        // properties is null when the data map is empty or could not be read; that case is
        // reported as a failed silent push.
        if (properties != null) {
            val notificationKey = properties.getProperty(NotificationPropertyKey.TRACKING_KEY)
            DatadogLogger.logInfo("UserMessagingService: onMessageReceived NotificationPropertyKey $notificationKey")
            // getNotificationParameter is evaluated again for each branch, and "" for an unknown
            // type falls through to the final else.
            if (getNotificationParameter(properties) == "AUTO_TRACKING") {
                loadActionCreator.processAutoTrackingStart(
                    ActionLocation.AUTO_TRACKING,
                    properties
                )
            } else if (getNotificationParameter(properties) == "STOP_TRACKING") {
                loadActionCreator.processStopTracking(
                    ActionLocation.STOP_TRACKING,
                    properties
                )
            } else if (getNotificationParameter(properties) == "TRACKING") {
                // The elvis operator binds tighter than ==, so the payload key is compared with
                // the stored key, or with "none" when no tracking detail exists. A null payload
                // key therefore never matches.
                if (notificationKey == loadStore.getLoadState().trackingDetail?.trackingKey ?: "none") {
                    handleLocationRequest(properties)
                } else {
                    if (notificationKey == null) {
                        errLogActionCreator.noTrackingKeyOnNotificationPayload(ActionLocation.FIREBASE_SEND_LOCATION, getTrackingObject(properties))
                    } else {
                        errLogActionCreator.trackingKeyMismatch(ActionLocation.FIREBASE_SEND_LOCATION, getTrackingObject(properties))
                    }
                }
            } else {
                // For an unrecognised type, a non-null key is first sent to analytics as a
                // TRACKING_DIFFERENT_LOAD event.
                notificationKey?.let { logFirebaseAnalytics(it) }
                errLogActionCreator.incorrectTypeOnNotificationPayload(ActionLocation.FIREBASE_SEND_LOCATION, getTrackingObject(properties))
            }
        } else {
            // With null properties, getTrackingObject falls back to identifiers taken from
            // loadStore.
            errLogActionCreator.failedToSendSuccessfulSilentPushNotification(
                ActionLocation.FIREBASE_SEND_LOCATION,
                getTrackingObject(properties)
            )
        }
    }

    // Maps the silent notification type sent by the server to the handling branch
    private fun getNotificationParameter(properties: NotificationPropertyCollection): String {
        // The first matching server key wins; a missing or unknown type gives "".
        return when {
            properties.getProperty(NotificationPropertyKey.SILENT_NOTIFICATION_TYPE) == SilentNotificationType.AUTOTRACKING_REQUEST.serverKey -> "AUTO_TRACKING"
            properties.getProperty(NotificationPropertyKey.SILENT_NOTIFICATION_TYPE) == SilentNotificationType.TRACKING_REQUEST.serverKey -> "TRACKING"
            properties.getProperty(NotificationPropertyKey.SILENT_NOTIFICATION_TYPE) == SilentNotificationType.STOP_TRACKING_REQUEST.serverKey -> "STOP_TRACKING"
            else ->  {
                ""
            }
        }
    }

    // Identifies the tracking for error reporting: payload id, payload key, current tracking detail, or load number
    private fun getTrackingObject(properties: NotificationPropertyCollection?): ITracking {
        val tracking: ITracking = Tracking()
        // -1 marks "no id" and stays in place unless the payload carries a tracking id.
        tracking.trackingId = -1
        when {
            properties?.getProperty(NotificationPropertyKey.TRACKING_ID) != null ->
                tracking.trackingId = properties.getProperty(NotificationPropertyKey.TRACKING_ID)!!.toInt()
            properties?.getProperty(NotificationPropertyKey.TRACKING_KEY) != null ->
                tracking.trackingKey = properties?.getProperty(NotificationPropertyKey.TRACKING_KEY)
            // This returns the store's own tracking detail object instead of the new Tracking, so
            // the -1 id is not applied to it.
            loadStore.getLoadState()?.trackingDetail != null ->
                return loadStore.getLoadState()?.trackingDetail!!
            else ->
                tracking.trackingKey = "${loadStore.getCurrentLoadNumber() ?: "number"}_${loadStore.getLoadState()?.loadDetail?.bookSequenceNumber}"
        }

        return tracking
    }

    @VisibleForTesting
    open fun logFirebaseAnalytics(key: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseParams.TRACKING_KEY.name, key)
        // The key is attached under the TRACKING_KEY parameter name so the event shows which key
        // arrived.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseEvents.TRACKING_DIFFERENT_LOAD.name, bundle)
    }

    @VisibleForTesting
    fun getNotification(remoteMessage: RemoteMessage): RemoteMessage.Notification? {
        // Any exception while reading the notification is treated as having no notification.
        try {
            return remoteMessage.notification
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Writes a breadcrumb to Crashlytics; the missing-data paths below and the parse failure in
     * getPropertyCollection use it.
     */
    open fun log(msg: String) {
        FirebaseCrashlytics.getInstance().log(msg)
    }

    open fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @VisibleForTesting
    open fun handleLocationRequest(properties: NotificationPropertyCollection?) {
        // The tracking object is built before the checks, so every error report below carries an
        // identifier.
        val tracking = getTrackingObject(properties)
        // Preconditions are checked in order, and only the first one that fails is reported before
        // the method returns.
        if (loadStore.getLoadState() == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Missing Load state information on firebase message"))
            errLogActionCreator.failedToSendSuccessfulSilentPushNotification(
                ActionLocation.FIREBASE_SEND_LOCATION,
                tracking
            )
        } else if (loadStore.getLoadState()?.trackingDetail == null) {
            log("Missing tracking detail on firebase message")
            errLogActionCreator.failedToSendSuccessfulSilentPushNotification(ActionLocation.FIREBASE_SEND_LOCATION, tracking)
        } else if (userInfoStore.getUserState()?.installation == null) {
            log("Missing user installation on firebase message")
            errLogActionCreator.userInstallationsDoNotExist(ActionLocation.FIREBASE_SEND_LOCATION, tracking)
        } else {
            val loadDetail = loadStore.getLoadState()?.loadDetail

            if(loadStore.getLoadState()?.trackingDetail!=null){
                Log.d("LoadState-Notification",Gson().toJson(loadStore.getLoadState()))
                Log.d("submittingCheckCall",Gson().toJson(loadStore.getLoadState()?.submittingCheckCall))
            }

            // The payload key is checked again here because this open method can be called
            // directly, not only after onMessageReceived's key check. A mismatch or a missing load
            // detail is reported as no active load.
            if (loadDetail != null &&
                    loadStore.getLoadState()?.trackingDetail?.trackingKey == properties?.getProperty(NotificationPropertyKey.TRACKING_KEY)) {

                    loadActionCreator.requestTrackingLocationPost(
                        RequestTrackingLocationPost(
                            ActionLocation.FIREBASE_SEND_LOCATION,
                            loadDetail.number,
                            loadDetail.bookSequenceNumber,
                            loadStore.getLoadState()?.trackingDetail!!.trackingID,
                            userInfoStore.getUserState()?.installation!!.id,
                            true
                        )
                    )
            } else {
                errLogActionCreator.noActiveLoad(ActionLocation.FIREBASE_SEND_LOCATION, tracking)
            }
        }
    }

    private fun getPropertyCollection(remoteMessage: RemoteMessage): NotificationPropertyCollection? {
        var properties: NotificationPropertyCollection? = null
        val propertyList = NotificationPropertiesListResponse()
        try {
            // An empty data map leaves properties null, so a notification-only message is reported
            // as a failed silent push.
            if (remoteMessage.data.isNotEmpty()) {
                for ((key, value) in remoteMessage.data) {
                    propertyList.add(NotificationPropertyResponse(key, value))
                }
                properties = propertyList.toPropertyCollection()
                // Each parsed message also gets an ID property set to the MESSAGE notification id.
                properties.addProperty(NotificationPropertyKey.ID, NotificationType.MESSAGE.notificationId.toString())
            }
        } catch (ex: Exception) {
            // If an exception is thrown before the collection is assigned, null is returned.
            log("remoteMessage.data is malformed")
        }
        return properties
    }
}
