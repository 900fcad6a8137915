package com.brabevo.navispherecarrier.services.notifications.requests

/**
 * Subscribes one installation to push notifications.
 */
data class PushSubscriptionRequest(val installationId: Int)
