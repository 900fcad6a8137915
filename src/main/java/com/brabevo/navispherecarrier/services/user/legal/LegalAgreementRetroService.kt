/*
 * Calls the remote legal-agreement API through Retrofit and exposes each endpoint as an RxJava
 * Observable. Both constructors pass the authorization settings up to AuthorizationRetroBase and
 * then call init, which builds the LegalAgreementApi proxy from the inherited HTTP client builder
 * and Gson. Each method forwards to that proxy, mapping domain agreements to request bodies for
 * writes. Each one also moves work onto the IO scheduler and delivers results on the Android main
 * thread.
 */
package com.brabevo.navispherecarrier.services.user.legal

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.adapters.RxErrorHandlingCallAdapterFactory
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.user.legal.mappers.PostLegalAgreementMapper
import com.brabevo.navispherecarrier.services.user.legal.mappers.PutLegalAgreementMapper
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LegalAgreementRetroService : AuthorizationRetroBase, ILegalAgreementRetroService {

    /**
     * Assigned only in init, and both constructors call init, so the field is set once
     * construction finishes.
     */
    lateinit var legalAgreementApi: LegalAgreementApi

    constructor(serviceContext: IServiceContext, baseURL: String, user: IUser, gson: Gson) : super(serviceContext, user, gson) {
        init(baseURL)
    }

    constructor(serviceContext: IServiceContext, baseURL: String, user: IUser, gson: Gson, timeoutSeconds: Int, additionalHeaders: Map<String, String>) : super(serviceContext, user, gson, timeoutSeconds, additionalHeaders) {
        init(baseURL)
    }

    /**
     * Called from the constructors after the superclass constructor has run, reading okHttpBuilder
     * and mGson from the base class; Retrofit.Builder.baseUrl rejects a malformed URL, which makes
     * construction fail.
     */
    private fun init(baseUrl: String) {
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()
        legalAgreementApi = retrofit.create(LegalAgreementApi::class.java)
    }

    override fun getLegalAgreements(phoneNumber: String): Observable<List<ILegalAgreement>> {
        // subscribeOn runs the request on the IO scheduler instead of the subscriber's thread, and
        // observeOn hands results and errors to the Android main thread, so subscribers can update
        // UI directly.
        return legalAgreementApi
                .getLegalAgreements(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLoadLegalAgreements(phoneNumber: String, referenceNumber: Int): Observable<List<ILegalAgreement>> {
        return legalAgreementApi
                .getLoadLegalAgreement(phoneNumber, referenceNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateLegalAgreements(
            phoneNumber: String,
            legalAgreementId: String,
            legalAgreement: ILegalAgreement
    ) : Observable<ILegalAgreement> {
        // The body is a PutLegalAgreement, which carries no reference number; phoneNumber and
        // legalAgreementId are passed to the API separately.
        return legalAgreementApi
                .updateLegalAgreements(
                        phoneNumber,
                        legalAgreementId,
                        PutLegalAgreementMapper.toPutLegalAgreement(legalAgreement)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createLegalAgreements(
            phoneNumber: String,
            legalAgreement: ILegalAgreement
    ) : Observable<ILegalAgreement> {
        // Unlike the update, the POST body keeps legalReferenceNumber.
        return legalAgreementApi
                .createLegalAgreements(phoneNumber, PostLegalAgreementMapper.toPostLegalAgreement(legalAgreement))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
