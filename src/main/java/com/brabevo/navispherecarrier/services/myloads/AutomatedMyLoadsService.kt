package com.brabevo.navispherecarrier.services.myloads

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopDetail
import com.brabevo.navispherecarrier.domain.selfBook.CarrierBook
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.myloads.mappers.CreateCarrierBookMap
import com.google.gson.Gson
import retrofit2.adapter.rxjava.Result
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The loads calls that run without a screen; same endpoints as [MyLoadsService]. Results stay
 * on the io scheduler.
 */
class AutomatedMyLoadsService(serviceContext: IServiceContext,
                              baseUrl: String,
                              user: IUser,
                              gson: Gson,
                              isLoggingEnabled: Boolean)
    : AuthorizationRetroBase(serviceContext, user, gson), IAutomatedMyLoadsService {

    private val myLoadsApi: MyLoadsApi = MyLoadsService.createMyLoadsApi(baseUrl, okHttpBuilder, mGson, isLoggingEnabled)

    override val myLoads: Observable<List<MyLoadSummary>>
        get() = myLoadsApi.getMyLoads().subscribeOn(Schedulers.io())

    override val myLoadHistories: Observable<List<MyLoadSummary>>
        get() = myLoadsApi.getMyLoadHistories().subscribeOn(Schedulers.io())

    /**
     * Emits a Result, so an HTTP or network failure arrives as an item, not as an error. Nothing
     * is sent for a null book.
     */
    override fun postSelfBook(carrierBook: CarrierBook?): Observable<Result<Void>> {
        if (carrierBook == null) {
            return Observable.empty()
        }
        return myLoadsApi.postSelfBook(CreateCarrierBookMap.create(carrierBook)).subscribeOn(Schedulers.io())
    }

    override fun updateStopTest(loadId: Int, bookSequenceNumber: Int, stopSequenceNumber: Int, stopDetail: StopDetail): Observable<Void> =
            myLoadsApi.updateStop(loadId, bookSequenceNumber, stopSequenceNumber, stopDetail).subscribeOn(Schedulers.io())
}
