/*
 * Retrofit interface with two GET calls. Each puts a code into the path and emits the parsed body
 * through an RxJava Observable.
 */
package com.brabevo.navispherecarrier.services.carrier

import com.brabevo.navispherecarrier.domain.account.user.CarrierInfo
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

/**
 * Carrier endpoints, relative to the carrier service URL.
 */
interface CarrierApi {

    @GET("carriers/{carrierCode}")
    fun getCarrier(@Path("carrierCode") carrierCode: String): Observable<CarrierResponse>

    @GET("carriers/{tCode}/qualification")
    fun getCarrierQualificationStatus(@Path("tCode") tCode: String): Observable<CarrierInfo>
}
