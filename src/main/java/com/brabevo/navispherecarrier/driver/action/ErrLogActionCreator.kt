/*
 * Turns tracking and notification failures into error-log records posted through
 * trackingRetroService. Each reporting method wraps its caller's location, a fixed
 * TrackingErrorType and an optional tracking object into a TrackingObjectDefault and passes it to
 * trackingErrorLogHandler. That handler dispatches the event, builds a TrackingError from the
 * object's id and key, the installation id and the error type, and posts it. Unexpected throwables
 * go through defaultExceptionHandler, which dispatches an UnexpectedError and posts a record with
 * no id or key. If either post fails, the failure is recorded in Crashlytics. The init block must
 * build the handler before any reporting method runs.
 */
package com.brabevo.navispherecarrier.driver.action

import android.util.Log

import com.brabevo.android.flux.action.ActionHandler
import com.brabevo.android.flux.action.ActionHandlerFactory
import com.brabevo.android.flux.action.IActionException
import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.java.core.annotation.VisibleForTesting
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.TrackingError
import com.brabevo.navispherecarrier.domain.tracking.TrackingErrorType
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.services.tracking.ITrackingService
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable

/**
 * userInfoStore supplies the installation id stamped on every record. When the user state or its
 * installation is null, 0 is sent instead.
 */
class ErrLogActionCreator (
    dispatcher: IDispatcher<DriverEventBase>,
    var trackingRetroService: ITrackingService,
    var logger: ILogger,
    var userInfoStore: UserInfoStore
) : ActionCreatorBase(dispatcher) {

    /**
     * The same ERR_LOG_ACTION_CREATOR value tags the UnexpectedError that defaultExceptionHandler
     * dispatches.
     */
    override val location get() = ActionLocation.ERR_LOG_ACTION_CREATOR

    companion object {
        private const val TAG = "ErrLogActionCreator"
    }

    // Web service exceptions are not sent to the error log.
    fun webServiceException(location: ActionLocation, trackingObject: ITracking?) {

    }

    /**
     * Assigned only in init. It is the method that trackingErrorLogHandler runs for each accepted
     * event.
     */
    var defaultTrackingErrorLogMethod: IActionMethod<in TrackingObjectDefault>
    var defaultExceptionHandler: IActionException

    /**
     * Built in init from the dispatcher, the fresh CompositeDisposable and
     * defaultExceptionHandler.
     */
    var factory: ActionHandlerFactory<DriverEventBase>
    /**
     * Every public reporting method below funnels its event through this handler's acceptEvent.
     */
    var trackingErrorLogHandler: ActionHandler<in TrackingObjectDefault, DriverEventBase>

    init {
        defaultTrackingErrorLogMethod = object : IActionMethod<TrackingObjectDefault> {
            override fun execute(tracking: TrackingObjectDefault) {
                // The event is dispatched before the network post, so listeners see it even if the
                // post later fails.
                dispatcher.send(tracking)

                // Yields (trackingID, trackingKey), each nulled when invalid. See getIdentifier.
                val trackingKeyPair = getIdentifier (tracking)

                    // Arguments in order: tracking id, tracking key, installation id (0 when
                    // unknown), the location's string form, and the numeric value of the error
                    // type.
                    val trackingError: TrackingError =
                        TrackingError.CREATOR(
                            trackingKeyPair.first,
                            trackingKeyPair.second,
                            userInfoStore.userState?.installation?.id ?: 0,
                            tracking.actionLocation.toString(),
                            tracking.trackingErrorEnum.value
                        )
                    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

                    // Success is ignored. Only a failed post has an effect: it is sent to
                    // Crashlytics, not rethrown.
                    trackingRetroService.createErrorLog(trackingError)
                        .subscribe({ onSuccess -> }, { onError -> crashlytics.recordException(onError) })
            }
        }

        defaultExceptionHandler = object : IActionException {
            override fun handleError(throwable: Throwable) {
                // Listeners learn of the failure as an UnexpectedError located at this creator,
                // whatever location the failing action had.
                this@ErrLogActionCreator.dispatcher.send(UnexpectedError(ActionLocation.ERR_LOG_ACTION_CREATOR, throwable))
                // No tracking id or key is known here. The throwable's text fills the slot that
                // otherwise holds the location name, and the type is None.
                val trackingError =
                    TrackingError.CREATOR(
                        null,
                        null,
                        userInfoStore.userState?.installation?.id?: 0,
                        throwable.toString(),
                        TrackingErrorType.None.value
                    )
                val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

                trackingRetroService.createErrorLog(trackingError)
                    .subscribe(
                        { onSuccess -> },
                        { onError -> crashlytics.recordException(onError) })

                // Logged once the post has been subscribed to, before its result arrives.
                Log.d(TAG, "defaultExceptionHandler - throwable:" + throwable)
            }
        }

        // disposable is not declared in this class, so it comes from ActionCreatorBase. A new
        // composite is given to the factory.
        disposable = CompositeDisposable()
        factory =
            ActionHandlerFactory<DriverEventBase>(dispatcher, disposable, defaultExceptionHandler)
        // Pairs defaultTrackingErrorLogMethod with defaultExceptionHandler. Callers reach it only
        // through acceptEvent.
        trackingErrorLogHandler =
            factory.createUIHandler(defaultTrackingErrorLogMethod, defaultExceptionHandler)
    }

    /**
     * The id is kept only when it is zero or more, and the key only when it is non-null and
     * non-empty. Example: trackingID 42 with key "" gives (42, null). A null tracking object, a
     * null trackingObject or trackingID -5 all give a null id.
     */
    private fun getIdentifier(tracking: TrackingObjectDefault?): Pair<Int?, String?> {
        // A missing tracking object or trackingObject falls back to -1, which the test below
        // rejects.
        val tempIdentifier: Int =
            tracking?.trackingObject?.trackingID ?: -1
        val identifier: Int? =
            if (tempIdentifier > -1) {
                if (tracking !== null && tracking.trackingObject !== null) tracking.trackingObject!!.trackingID else null
            } else null

        // isNullOrEmpty treats a null chain as empty, so any missing link leads to a null key.
        val trackingKey: String? =
            if (!tracking?.trackingObject?.trackingKey.isNullOrEmpty())
                if (tracking !== null)
                    tracking.trackingObject?.trackingKey
                else null
            else null

        return Pair(identifier, trackingKey)
    }

    /**
     * With the default null trackingObject, getIdentifier returns (null, null) and the record
     * carries only location, installation and type.
     */
    fun validationFailed(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.ValidationFailed,
            trackingObject
        ))
    }


    /**
     * The marker does not limit callers in this code. Like the other reporting methods, it just
     * posts its own type.
     */
    @VisibleForTesting
    fun trackingKeyMismatch(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.TrackingKeyMismatchBetweenNotificationPayloadAndLoadBeingTracked,
            trackingObject))
    }

    fun userInstallationsDoNotExist(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.UserInstallationsDoNotExist,
            trackingObject
        ))
    }

    /**
     * Logs the FailedToSendSuccessfulSilentPushNotification type for the given location.
     */
    fun failedToSendSuccessfulSilentPushNotification(
        location: ActionLocation,
        trackingObject: ITracking? = null
    ) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.FailedToSendSuccessfulSilentPushNotification,
            trackingObject
        ))
    }

    @VisibleForTesting
    fun silentNotificationTypeNotNotificationPayload(
        location: ActionLocation,
        trackingObject: ITracking? = null
    ) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.SilentNotificationTypeNotNotificationPayload,
            trackingObject
        ))
    }

    /**
     * Note the type name differs from the method name: it logs
     * IncorrectSilentNotificationTypeOnNotificationPayload.
     */
    fun incorrectTypeOnNotificationPayload(
        location: ActionLocation,
        trackingObject: ITracking? = null
    ) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.IncorrectSilentNotificationTypeOnNotificationPayload,
            trackingObject
        ))
    }

    @VisibleForTesting
    fun noTrackingKeyOnNotificationPayload(
        location: ActionLocation,
        trackingObject: ITracking? = null
    ) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.NoTrackingKeyOnNotificationPayload,
            trackingObject
        ))
    }

    fun missingTrackingServiceInApp(
        location: ActionLocation,
        trackingObject: ITracking? = null
    ) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.MissingTrackingServiceInApp,
            trackingObject
        ))
    }

    /**
     * Logs NoActiveLoadBeingTrackedInApp, the type's full name, though the method name is shorter.
     */
    fun noActiveLoad(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.NoActiveLoadBeingTrackedInApp,
            trackingObject
        ))
    }

    fun missingTrackingObject(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.MissingTrackingObject,
            trackingObject
        ))
    }

    /**
     * Logs under MissingTrackingObject, so its records carry the same type value as
     * missingTrackingObject and differ only by location and tracking data.
     */
    fun refreshTrackedLoadFailed(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.MissingTrackingObject,
            trackingObject
        ))
    }

    fun noUserLoggedIn(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.NoUserLoggedIn,
            trackingObject
        ))
    }

    /**
     * Logs InvalidSystemPermissionsForLocationServices for the given location.
     */
    fun invalidSystemPermissions4Location(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.InvalidSystemPermissionsForLocationServices,
            trackingObject
        ))
    }

    fun inactiveTrackingObject(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.InactiveTrackingObject,
            trackingObject
        ))
    }

    fun locationServiceNotInstantiated(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.LocationServiceNotInstantiated,
            trackingObject
        ))
    }

    /**
     * Logs UnableToAccessLocation.
     */
    fun unableAccessLocation(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.UnableToAccessLocation,
            trackingObject
        ))
    }

    /**
     * Logs TrackingObjectIsPendingConsent, so consent-required reports are stored under the
     * pending-consent type.
     */
    fun trackingConsentRequired(location: ActionLocation, trackingObject: ITracking? = null) {
        trackingErrorLogHandler.acceptEvent(TrackingObjectDefault(
            location,
            TrackingErrorType.TrackingObjectIsPendingConsent,
            trackingObject
        ))
    }
}
