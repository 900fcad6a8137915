package com.brabevo.navispherecarrier.services.myloads

import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopDetail
import com.brabevo.navispherecarrier.domain.selfBook.CarrierBook
import retrofit2.adapter.rxjava.Result
import rx.Observable

/**
 * The loads calls made without the driver's screens: all loads, past loads, self-booking and the
 * stop update used by automated runs.
 */
interface IAutomatedMyLoadsService {

    val myLoads: Observable<List<MyLoadSummary>>

    val myLoadHistories: Observable<List<MyLoadSummary>>

    fun postSelfBook(carrierBook: CarrierBook?): Observable<Result<Void>>

    fun updateStopTest(loadId: Int, bookSequenceNumber: Int, stopSequenceNumber: Int, stopDetail: StopDetail): Observable<Void>
}
