/*
 * Builds the create-tracking body from a domain tracking: its key, the current status's type (null
 * when there is no current status), and the user-initiated flag.
 */
package com.brabevo.navispherecarrier.services.tracking.mappers

import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.services.tracking.requests.PostTrackingRequest

object PostTrackingMapper {

    fun toPostTrackingRequest(tracking: ITracking): PostTrackingRequest =
            PostTrackingRequest(
                    tracking.trackingKey,
                    tracking.currentStatus?.trackingStatus,
                    tracking.hasUserInitiatedTracking()
            )
}
