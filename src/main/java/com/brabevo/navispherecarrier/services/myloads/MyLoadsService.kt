/*
 * Gives the driver's screens their loads through Retrofit. Each method forwards to the matching
 * MyLoadsApi call, subscribes on the io scheduler so the request runs off the main thread, and
 * delivers the item or error on the Android main thread. The companion's factory builds the
 * MyLoadsApi for this class and for AutomatedMyLoadsService from the inherited okHttpBuilder and
 * mGson.
 */
package com.brabevo.navispherecarrier.services.myloads

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.load.IMyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.StopDetail
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.google.gson.Gson
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The driver's loads over Retrofit. Errors arrive as RetrofitException, so callers can read the
 * status (401/403/404) of a failed load request.
 */
class MyLoadsService(serviceContext: IServiceContext,
                     baseUrl: String,
                     user: IUser,
                     gson: Gson,
                     isLoggingEnabled: Boolean)
    : AuthorizationRetroBase(serviceContext, user, gson), IMyLoadsService {

    /**
     * Built once during construction from the base class's OkHttp builder, so whatever that
     * builder already carries applies to every call made here.
     */
    private val myLoadsApi: MyLoadsApi = createMyLoadsApi(baseUrl, okHttpBuilder, mGson, isLoggingEnabled)

    /**
     * Retrofit's Observables are cold: nothing is sent until subscription, and each new
     * subscription sends the request again.
     */
    override fun getMyLoads(isTrackable: Boolean): Observable<List<MyLoadSummary>> =
            myLoadsApi.getMyLoads(isTrackable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    override fun getMyLoadDetail(loadId: Int): Observable<MyLoadDetail> =
            myLoadsApi.getMyLoadDetail(loadId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    override fun updateMyLoadDetail(loadId: Int, myLoadDetail: IMyLoadDetail?): Observable<MyLoadDetail> =
            myLoadsApi.updateMyLoadDetail(loadId, myLoadDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same threading as the other calls; stopDetail is written as the JSON body by the Gson passed
     * to the converter.
     */
    override fun updateStop(loadId: Int, bookSequenceNumber: Int, stopSequenceNumber: Int, stopDetail: StopDetail): Observable<Void> =
            myLoadsApi.updateStop(loadId, bookSequenceNumber, stopSequenceNumber, stopDetail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * internal, so only code in this module can build a MyLoadsApi this way.
     */
    companion object {

        /**
         * Shared by the loads services: with logging on, each request and response body is logged.
         */
        internal fun createMyLoadsApi(baseUrl: String,
                                      okHttpBuilder: okhttp3.OkHttpClient.Builder,
                                      gson: Gson,
                                      isLoggingEnabled: Boolean): MyLoadsApi {
            // addInterceptor changes the passed builder itself, so the logger stays on it for any
            // client built later from the same builder.
            if (isLoggingEnabled) {
                okHttpBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
            // RxErrorHandlingCallAdapterFactory lets the interface methods return rx Observables,
            // and GsonConverterFactory reads and writes JSON bodies with the given Gson.
            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpBuilder.build())
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(MyLoadsApi::class.java)
        }
    }
}
