package com.brabevo.navispherecarrier.services.mappers

import com.brabevo.navispherecarrier.services.responses.NetworkResponse
import retrofit2.Response
import rx.functions.Func1

/**
 * Keeps only the status code of a body-less Retrofit response.
 */
class VoidMap : Func1<Response<Void>, NetworkResponse<Void>> {

    override fun call(response: Response<Void>): NetworkResponse<Void> {
        return NetworkResponse(response.code())
    }
}
