/*
 * Serves fake load data from memory behind the load service interfaces, returning each result as
 * an Observable that is already complete. Load lists hold one fake summary each time. The detail
 * of the last requested load id is cached in loadDetail: getMyLoadDetail creates it, while
 * updateMyLoadDetail and updateStop change it only when their load id matches, so a detail must be
 * fetched before any update takes effect. After each stop update, updateCurrentStop may move the
 * current stop forward.
 */
package com.brabevo.navispherecarrier.services.myloads

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopDetail
import com.brabevo.navispherecarrier.domain.selfBook.CarrierBook
import retrofit2.adapter.rxjava.Result
import rx.Observable

class DemoMyLoadService : IMyLoadsService, IAutomatedMyLoadsService {


    /**
     * Holds one cached detail only; asking for a different load id replaces it, so edits made to
     * the earlier load are lost.
     */
    internal var loadDetail: MyLoadDetail? = null

    override val myLoads: Observable<List<MyLoadSummary>>
        get() {
            val summaries = ArrayList<MyLoadSummary>()
            summaries.add(MyLoadSummary.createFake())
            return Observable.just(summaries)
        }

    override val myLoadHistories: Observable<List<MyLoadSummary>>
        get() {
            val summaries = ArrayList<MyLoadSummary>()
            summaries.add(MyLoadSummary.createFake())
            return Observable.just(summaries)
        }

    override fun getMyLoads(isTrackable: Boolean): Observable<List<MyLoadSummary>> {
        val summaries = ArrayList<MyLoadSummary>()
        summaries.add(MyLoadSummary.createFake())
        return Observable.just(summaries)
    }

    /**
     * Returns the cached detail when its number matches loadId, otherwise builds, caches and
     * returns a new fake; asking for 5, then 7, then 5 gives a fresh fake for 5 the second time.
     */
    override fun getMyLoadDetail(loadId: Int): Observable<MyLoadDetail> {
        if (loadDetail != null && loadDetail!!.number == loadId) {
            return Observable.just<MyLoadDetail>(loadDetail)
        }
        loadDetail = MyLoadDetail.createFake(loadId)
        return Observable.just<MyLoadDetail>(loadDetail)
    }

    /**
     * Copies just four fields; a null myLoadDetail sets isReadyForPickup to false and the other
     * three to null. With no matching id nothing changes, and the current cache, which may be
     * null, is emitted.
     */
    override fun updateMyLoadDetail(loadId: Int, myLoadDetail: IMyLoadDetail?): Observable<MyLoadDetail> {
        if (this.loadDetail != null && this.loadDetail!!.number == loadId) {
            this.loadDetail!!.isReadyForPickup = myLoadDetail?.isReadyForPickup ?: false
            this.loadDetail!!.driver = myLoadDetail?.driver
            this.loadDetail!!.currentStopNumber  = myLoadDetail?.currentStopNumber
            this.loadDetail!!.loadStatus  = myLoadDetail?.loadStatus
        }
        return Observable.just(this.loadDetail)
    }

    override fun updateStop(
        loadId: Int,
        bookSequenceNumber: Int,
        stopSequenceNumber: Int,
        stopDetail: StopDetail
    ): Observable<Void> {
        // Changes apply only when both the load number and the book sequence number match the
        // cache; a stop sequence number that matches no stop is silently ignored.
        if (loadDetail != null && loadDetail!!.number == loadId) {
            if (loadDetail != null && loadDetail!!.bookSequenceNumber == bookSequenceNumber) {
                val stops = loadDetail!!.stopDetails
                var foundStop: StopDetail? = null
                if (stops != null) {
                    // The first stop whose sequence number matches is the one updated.
                    for (stop in stops) {
                        if (stop.sequenceNumber == stopSequenceNumber) {
                            foundStop = stop
                            break
                        }
                    }
                }
                if (foundStop != null) {
                    foundStop.arrived = stopDetail.arrived
                    foundStop.departed = stopDetail.departed
                    foundStop.bolNumber = stopDetail.bolNumber
                    foundStop.podNumber = stopDetail.podNumber
                    foundStop.recordedTemperature = stopDetail.recordedTemperature
                    foundStop.setCommodities(stopDetail.commodities)
                }
            }
        }
        // Runs even when nothing matched, so a departure recorded earlier can still move the
        // current stop forward.
        updateCurrentStop()
        // Emits a single null item as the completion signal.
        return Observable.just<Void>(null)
    }

    // Moves on to the next stop once the current one has been departed
    private fun updateCurrentStop() {
        // Departure is checked on the stop whose number equals currentStopNumber, but the bound
        // below uses loadDetail.currentStop's sequenceNumber.
        if (loadDetail != null) {
            val currentStop = loadDetail!!.stopDetails.firstOrNull { it.number == loadDetail?.currentStopNumber }
            if (currentStop?.departed != null) {
                val currentSeqNo = loadDetail!!.currentStop.sequenceNumber
                val stops = loadDetail!!.stopDetails
                // With three stops, a sequenceNumber of 0 or 1 moves currentStopNumber on by one,
                // while 2, the last index, leaves it unchanged.
                if (currentSeqNo < stops.size - 1) {
                    loadDetail!!.currentStopNumber =
                        loadDetail!!.currentStopNumber!! + 1
                }
            }
        }
    }

    /**
     * Completes without emitting, so subscribers get no Result.
     */
    override fun postSelfBook(carrierBook: CarrierBook?): Observable<Result<Void>> {
        // TODO: Implement
        return Observable.empty()
    }

    override fun updateStopTest(
        loadId: Int,
        bookSequenceNumber: Int,
        stopSequenceNumber: Int,
        stopDetail: StopDetail
    ): Observable<Void> {
        // Completes without emitting and changes no stop.
        return Observable.empty()
    }
}
