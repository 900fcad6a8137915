package com.brabevo.navispherecarrier.services.tracking.requests

import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType

/**
 * Body of the create-tracking call.
 */
data class PostTrackingRequest(
    val trackingKey: String?,
    val trackingStatus: TrackingStatusType?,
    val hasUserInitiatedTracking: Boolean
)
