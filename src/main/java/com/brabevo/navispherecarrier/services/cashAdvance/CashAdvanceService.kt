/*
 * Calls the cash advance endpoints through a Retrofit-generated CashAdvanceApi. It lists and posts
 * advances for a load and fetches options in two versions, fees and a carrier's advance status.
 * Both constructors pass their arguments to AuthorizationRetroBase and then call init, which
 * builds Retrofit with the base class's OkHttp client and Gson. Every public method composes the
 * API Observable with NetworkThreading, so threading for results is set in one place.
 */
package com.brabevo.navispherecarrier.services.cashAdvance

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.cashAdvance.CarrierCashAdvanceStatus
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvance
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceFee
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceOptions
import com.brabevo.navispherecarrier.domain.cashAdvance.CashAdvanceOptionsV2
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.transformers.NetworkThreading
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable

class CashAdvanceService : AuthorizationRetroBase, ICashAdvanceService {

    /**
     * Nullable because it is assigned in init rather than at declaration. Both constructors call
     * init before returning, so it is set before any method can run.
     */
    private var cashAdvanceApi: CashAdvanceApi? = null

    // region Constructor
    constructor(serviceContext: IServiceContext, baseUrl: String, user: IUser, gson: Gson) : super(serviceContext, user, gson) {
        init(baseUrl)
    }

    /**
     * Also forwards a timeout in seconds and a map of additional headers to
     * AuthorizationRetroBase.
     */
    constructor(serviceContext: IServiceContext, baseUrl: String, user: IUser, gson: Gson, timeoutSeconds: Int, additionalHeaders: Map<String, String>) : super(serviceContext, user, gson, timeoutSeconds, additionalHeaders) {
        init(baseUrl)

    }
    // endregion

    override fun getCashAdvances(loadNumber: Int): Observable<List<CashAdvance>> {
        // Relies on init having set cashAdvanceApi. A null result from the safe call would make
        // the cast to a non-null Observable throw.
        return cashAdvanceApi?.getCashAdvances(loadNumber)
                ?.compose(NetworkThreading.listOf(CashAdvance::class.java)) as Observable<List<CashAdvance>>
    }

    override fun postCashAdvance(loadNumber: Int, cashAdvance: CashAdvance): Observable<CashAdvance> {
        return cashAdvanceApi?.postCashAdvance(loadNumber, cashAdvance)
                ?.compose(NetworkThreading.of(CashAdvance::class.java)) as Observable<CashAdvance>
    }

    override fun getCashAdvanceOptions(loadNumber: Int): Observable<CashAdvanceOptions> {
        return cashAdvanceApi?.getCashAdvanceOptions(loadNumber)
                ?.compose(NetworkThreading.of(CashAdvanceOptions::class.java)) as Observable<CashAdvanceOptions>
    }

    override fun getCashAdvanceOptionsV2(
        loadNumber: Int,
        bookSeqNum: Int
    ): Observable<CashAdvanceOptionsV2> {
        // bookSeqNum is passed through unchanged along with the load number.
        return cashAdvanceApi?.getCashAdvanceOptionsV2(loadNumber, bookSeqNum)
                ?.compose(NetworkThreading.of(CashAdvanceOptionsV2::class.java)) as Observable<CashAdvanceOptionsV2>
    }

    override fun getCashAdvanceFees(loadNumber: Int, currencyCode: String, advanceAmount: Double): Observable<CashAdvanceFee> {
        // currencyCode and advanceAmount go to the API as given, with no checks here.
        return cashAdvanceApi?.getCashAdvanceFees(loadNumber, currencyCode, advanceAmount)
                ?.compose(NetworkThreading.of(CashAdvanceFee::class.java)) as Observable<CashAdvanceFee>
    }

    override fun getCarrierCashAdvanceStatus(tCode: String): Observable<CarrierCashAdvanceStatus> {
        return cashAdvanceApi?.getCarrierCashAdvanceStatus(tCode)
                ?.compose(NetworkThreading.of(CarrierCashAdvanceStatus::class.java)) as Observable<CarrierCashAdvanceStatus>
    }

    /**
     * Depends on getOkHttpBuilder and mGson from AuthorizationRetroBase. Kotlin runs the
     * superclass constructor before either constructor body calls this.
     */
    private fun init(baseUrl: String) {
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpBuilder().build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()

        cashAdvanceApi = retrofit.create(CashAdvanceApi::class.java)
    }
}
