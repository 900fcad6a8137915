/*
 * Builds the update-tracking body as PostTrackingMapper does but adds trackingID; a null
 * currentStatus sends a null trackingStatus rather than failing.
 */
package com.brabevo.navispherecarrier.services.tracking.mappers

import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.services.tracking.requests.PutTrackingRequest

object PutTrackingMapper {

    fun toPutTrackingRequest(tracking: ITracking): PutTrackingRequest =
            PutTrackingRequest(
                    tracking.trackingID,
                    tracking.trackingKey,
                    tracking.currentStatus?.trackingStatus,
                    tracking.hasUserInitiatedTracking()
            )
}
