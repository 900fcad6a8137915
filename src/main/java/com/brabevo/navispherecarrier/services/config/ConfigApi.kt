package com.brabevo.navispherecarrier.services.config

import com.brabevo.navispherecarrier.domain.config.AppConfig
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * Relative to the config URL. A version the server no longer supports is answered with an error
 * whose body has type 2.
 */
interface ConfigApi {

    @GET("config")
    fun getConfig(@Query("versionName") versionName: String): Observable<AppConfig>
}
