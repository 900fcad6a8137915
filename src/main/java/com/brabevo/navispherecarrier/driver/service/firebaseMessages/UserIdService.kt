/*
 * Stores the current FCM registration token in the user's saved installation record. Injection
 * runs in init, so the lateinit fields are set before onTokenRefresh can use them. A missing
 * installation is reported to Crashlytics and nothing else happens. Otherwise the token is
 * requested asynchronously. On success, a copy of the installation carrying the new token is
 * dispatched through UserActionCreator, tagged with the user name and FIREBASE_SEND_LOCATION.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages

import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.java.core.lang.StringUtils
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.installation.UpdateInstallationId
import com.brabevo.navispherecarrier.driver.di.internal.IInjector
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class UserIdService(injector: IInjector) : IFirebaseIdService {

    companion object {
        private const val TAG = "FirebaseMessagingService"
    }

    @Inject lateinit var logger: ILogger
    @Inject lateinit var userActionCreator: UserActionCreator
    @Inject lateinit var driverUser: IDriverUser
    @Inject lateinit var userInfoStore: UserInfoStore
    /**
     * Reading any injected field before this line throws UninitializedPropertyAccessException.
     */
    init {
        injector.userComponent.inject(this)
    }

    /**
     * Stores the current FCM registration token as the messaging token
     * of the user's existing installation.
     */
    override fun onTokenRefresh() {
        val userState = userInfoStore.userState
        val existingInstallation = userState.installation
        // Without an installation there is nothing to attach a token to, so no token request is
        // made.
        if (existingInstallation == null) {
            FirebaseCrashlytics.getInstance().recordException(MissingInstallationException("Missing installation on refresh token"))
        } else {
            // The callback runs later. It uses existingInstallation as read above, so store
            // changes made in between are not seen.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { messagingTokenTask: Task<String?> ->
                val messagingToken = if (messagingTokenTask.isSuccessful) messagingTokenTask.result else null
                if (messagingToken != null) {
                    // Null is already excluded, so only an empty string lands here.
                    if (StringUtils.isNullOrEmpty(messagingToken)) {
                        logger.e(TAG, "Firebase token was null or empty after refresh", Exception("Firebase token was null or empty after refresh"))
                    } else {
                        // The builder starts from the stored installation, and only the messaging
                        // token is replaced afterwards.
                        val installationUpdate = Installation.Builder()
                        installationUpdate.set(existingInstallation)
                        installationUpdate.messagingToken = messagingToken
                        userActionCreator.updateInstallationId(
                            UpdateInstallationId(
                                ActionLocation.FIREBASE_SEND_LOCATION,
                                driverUser.userName,
                                installationUpdate.createInstallation()
                            )
                        )
                    }
                }
            }
        }
    }
}
