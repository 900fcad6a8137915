package com.brabevo.navispherecarrier.services.tracking.requests

import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType
import com.google.gson.annotations.SerializedName

/**
 * Body of the update-tracking call.
 */
data class PutTrackingRequest(
    @SerializedName("trackingID") val trackingID: Int,
    val trackingKey: String?,
    val trackingStatus: TrackingStatusType?,
    val hasUserInitiatedTracking: Boolean
)
