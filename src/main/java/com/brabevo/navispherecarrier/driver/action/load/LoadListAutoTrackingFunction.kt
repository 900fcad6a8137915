package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.load.LoadStatus
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.autoTracking.RequestAutoTrackingLocationPost
import com.brabevo.navispherecarrier.driver.util.DatadogUtils
import rx.Observable

/**
 * This function is meant to be used with a [MyLoadSummary] list in the auto-tracking flow. For the
 * requested load it clears the active shipment details once delivered and requests an auto-tracking
 * location post while the load's status code is between 30 and 89.
 */
class LoadListAutoTrackingFunction(
    private val event: RequestLoadList,
    private val creator: LoadActionCreator
) : (List<MyLoadSummary>) -> Observable<List<MyLoadSummary>> {

    override fun invoke(loadsList: List<MyLoadSummary>): Observable<List<MyLoadSummary>> {
        // Outside the auto-tracking location the list passes through with no side effects.
        if (event.actionLocation == ActionLocation.AUTO_TRACKING) {
            loadsList.forEach {
                // Only entries matching the requested load number are acted on; each match posts
                // separately.
                if (it?.number == event.loadNumber) {
                    val statusCode = it?.loadStatus?.statusCode
                    if (it?.loadStatus == LoadStatus.DELIVERED) {
                        // Runs for DELIVERED regardless of the status-code check below.
                        DatadogUtils.clearActiveShipmentDetails()
                    }
                    val bookSequence = it?.bookSequenceNumber
                    // The range is inclusive: 30 and 89 post, 29 and 90 do not; a null code never
                    // posts.
                    if (statusCode != null && statusCode in 30..89) {
                        // A missing number, book sequence, tracking ID or user ID becomes 0 rather
                        // than skipping the post.
                        creator.requestAutoTrackingLocationPost(
                            RequestAutoTrackingLocationPost(
                                ActionLocation.AUTO_TRACKING,
                                it?.number ?: 0,
                                bookSequence ?: 0,
                                event.trackingId ?: 0,
                                event.userId ?: 0,
                                true
                            )
                        )
                    }
                }
            }
        }
        // The input list is always re-emitted unchanged.
        return Observable.just(loadsList)
    }
}
