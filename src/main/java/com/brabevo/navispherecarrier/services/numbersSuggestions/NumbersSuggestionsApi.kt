/*
 * Retrofit declaration of one call, which posts a NumbersSuggestionsRequest as JSON and reads back
 * the suggested strings.
 */
package com.brabevo.navispherecarrier.services.numbersSuggestions

import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * Relative to the number-suggestion service URL.
 */
interface NumbersSuggestionsApi {

    @POST("numbersuggestions")
    fun postNumberSuggestions(@Body request: NumbersSuggestionsRequest): Observable<List<String>>
}
