/*
 * Fetches a carrier record and a carrier's qualification status over HTTP through a
 * Retrofit-generated CarrierApi. The constructor builds Retrofit once, using the OkHttp client and
 * Gson from AuthorizationRetroBase. getCarrier maps the raw response with CarrierMap and picks its
 * schedulers itself. getCarrierQualificationStatus hands threading to NetworkThreading instead.
 */
package com.brabevo.navispherecarrier.services.carrier

import com.brabevo.navispherecarrier.domain.account.user.CarrierInfo
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.carrier.Carrier
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.transformers.NetworkThreading
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CarrierService(serviceContext: IServiceContext, baseUrl: String, user: IUser, gson: Gson) : AuthorizationRetroBase(serviceContext, user, gson), ICarrierService {

    private val mCarrierApi: CarrierApi

    init {
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpBuilder().build())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()

        // Created once and shared by every call, so all requests use the same client and
        // converters.
        mCarrierApi = retrofit.create(CarrierApi::class.java)
    }

    override fun getCarrier(carrierCode: String): Observable<Carrier> {
        return mCarrierApi.getCarrier(carrierCode)
                .map(CarrierMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCarrierQualificationStatus(tCode: String): Observable<CarrierInfo> {
        return mCarrierApi.getCarrierQualificationStatus(tCode)
                .compose(NetworkThreading.of(CarrierInfo::class.java))
    }

    companion object {

        private val TAG = "CarrierService"
    }
}
