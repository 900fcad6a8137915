/*
 * Retrofit declarations of the loads calls: each method becomes an HTTP request, and its JSON
 * reply is parsed into the declared return type. MyLoadsService.createMyLoadsApi builds the
 * instance, and both MyLoadsService and AutomatedMyLoadsService call it, so they send to these
 * same paths.
 */
package com.brabevo.navispherecarrier.services.myloads

import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopDetail
import com.brabevo.navispherecarrier.services.myloads.requests.CreateCarrierBookRequest
import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The loads endpoints, relative to the MyLoadsRetro service URL. The user comes from the
 * authorization headers.
 */
interface MyLoadsApi {

    @GET("myloads")
    fun getMyLoads(): Observable<List<MyLoadSummary>>

    /**
     * Same path as the overload above, plus a query parameter, e.g. true gives
     * myloads?isTrackable=true.
     */
    @GET("myloads")
    fun getMyLoads(@Query("isTrackable") isTrackable: Boolean): Observable<List<MyLoadSummary>>

    @GET("myloads/history")
    fun getMyLoadHistories(): Observable<List<MyLoadSummary>>

    /**
     * The Int fills the path segment, e.g. 1234 gives myloads/1234; the services pass their loadId
     * here.
     */
    @GET("myloads/{loadNumber}")
    fun getMyLoadDetail(@Path("loadNumber") loadNumber: Int): Observable<MyLoadDetail>

    @PUT("myloads/{loadNumber}")
    fun updateMyLoadDetail(@Path("loadNumber") loadNumber: Int,
                           @Body myLoadDetail: IMyLoadDetail?): Observable<MyLoadDetail>

    /**
     * Three path segments pick the stop, e.g. load 1234, book 1, stop 2 gives
     * myloads/1234/books/1/stops/2.
     */
    @PUT("myloads/{loadNumber}/books/{bookSequenceNumber}/stops/{stopSequenceNumber}")
    fun updateStop(@Path("loadNumber") loadNumber: Int,
                   @Path("bookSequenceNumber") bookSequenceNumber: Int,
                   @Path("stopSequenceNumber") stopSequenceNumber: Int,
                   @Body stopDetail: StopDetail): Observable<Void>

    /**
     * Takes the request built by CreateCarrierBookMap, not the domain CarrierBook.
     */
    @POST("selfbook")
    fun postSelfBook(@Body request: CreateCarrierBookRequest): Observable<Result<Void>>
}
