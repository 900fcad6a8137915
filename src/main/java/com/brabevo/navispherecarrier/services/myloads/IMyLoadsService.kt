package com.brabevo.navispherecarrier.services.myloads

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopDetail
import rx.Observable

/**
 * The signed-in driver's loads: the list, one load's detail, check-in and stop updates.
 */
interface IMyLoadsService {

    fun getMyLoads(isTrackable: Boolean): Observable<List<MyLoadSummary>>

    /**
     * Fails with 401 (user not authorised), 403 (load not the driver's) or 404 (no such load).
     */
    fun getMyLoadDetail(loadId: Int): Observable<MyLoadDetail>

    fun updateMyLoadDetail(loadId: Int, myLoadDetail: IMyLoadDetail?): Observable<MyLoadDetail>

    /**
     * Sends the stop (e.g. with its arrived or departed time); emits one null item on success.
     */
    fun updateStop(loadId: Int, bookSequenceNumber: Int, stopSequenceNumber: Int, stopDetail: StopDetail): Observable<Void>
}
