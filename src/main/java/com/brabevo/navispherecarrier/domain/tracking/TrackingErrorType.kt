package com.brabevo.navispherecarrier.domain.tracking

/**
 * Why tracking could not go on, as the error log records it; [value] is the code sent to the
 * backend.
 */
enum class TrackingErrorType(val value: Int) {
    None(0),
    ValidationFailed(1),
    TrackingKeyMismatchBetweenNotificationPayloadAndLoadBeingTracked(2),
    UserInstallationsDoNotExist(3),
    FailedToSendSuccessfulSilentPushNotification(4),
    SilentNotificationTypeNotNotificationPayload(5),
    IncorrectSilentNotificationTypeOnNotificationPayload(6),
    NoTrackingKeyOnNotificationPayload(7),
    MissingTrackingServiceInApp(8),
    NoActiveLoadBeingTrackedInApp(9),
    MissingTrackingObject(10),
    NoUserLoggedIn(11),
    InvalidSystemPermissionsForLocationServices(12),
    InactiveTrackingObject(13),
    LocationServiceNotInstantiated(14),
    UnableToAccessLocation(15),
    TrackingObjectIsPendingConsent(16)
}
