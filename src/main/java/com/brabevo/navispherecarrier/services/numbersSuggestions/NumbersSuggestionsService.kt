/*
 * Sends a partial tracking identifier and its type to a suggestions endpoint and returns the
 * suggested full numbers as an Observable list. Both constructors pass the service context, user
 * and Gson (plus an optional timeout and extra headers) to the authorization base class, then
 * build the Retrofit API against the given base URL. The API proxy is only assigned in init, so
 * postNumbersSuggestions depends on construction having finished.
 */
package com.brabevo.navispherecarrier.services.numbersSuggestions

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable

class NumbersSuggestionsService : AuthorizationRetroBase, INumbersSuggestionsService {

    private var numbersSuggestionsApi: NumbersSuggestionsApi? = null

    constructor(serviceContext: IServiceContext, baseUrl: String, user: IUser, gson: Gson) : super(serviceContext, user, gson) {
        init(baseUrl)
    }

    constructor(serviceContext: IServiceContext, baseUrl: String, user: IUser, gson: Gson, timeoutSeconds: Int, additionalHeaders: Map<String, String>?) : super(serviceContext, user, gson, timeoutSeconds, additionalHeaders) {
        init(baseUrl)
    }

    override fun postNumbersSuggestions(partialTrackingIdentifier: String?, identifierType: Int): Observable<List<String>> {
        val numbersSuggestionsRequest = NumbersSuggestionsRequest(identifierType, partialTrackingIdentifier)

        // If the API proxy is still null, this throws a NullPointerException rather than returning
        // null.
        return numbersSuggestionsApi?.postNumberSuggestions(numbersSuggestionsRequest)
                ?: throw NullPointerException("null cannot be cast to non-null type rx.Observable<kotlin.collections.List<kotlin.String>>")
    }

    private fun init(baseUrl: String) {
        // Uses the base class's okHttpBuilder and mGson, so this API shares the HTTP client and
        // JSON mapping that the base class set up.
        numbersSuggestionsApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build().create(NumbersSuggestionsApi::class.java)
    }

}
