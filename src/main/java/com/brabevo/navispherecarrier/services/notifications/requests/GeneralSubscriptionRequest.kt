package com.brabevo.navispherecarrier.services.notifications.requests

/**
 * Subscribes one installation to notifications kept for reading in the app (no push).
 */
data class GeneralSubscriptionRequest(val installationId: Int)
