package com.brabevo.navispherecarrier.domain.notifications

/**
 * The kinds of silent push message that drive tracking; [serverKey] is the value of the
 * silentNotificationType entry in the message data.
 */
enum class SilentNotificationType(val serverKey: String) {
    TRACKING_REQUEST("TRACKING_REQUEST"),
    AUTOTRACKING_REQUEST("AUTOTRACKING_REQUEST"),
    STOP_TRACKING_REQUEST("STOP_TRACKING_REQUEST")
}
