package com.brabevo.navispherecarrier.driver.service.hCaptcha

import android.util.Log
import com.datadog.android.okhttp.DatadogInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HCaptchaRetrofitHelper {

    val baseUrl = "https://hcaptcha.com"

    fun getInstance(): Retrofit {

        // Logging of API Responses

        val interceptor: HttpLoggingInterceptor =
            HttpLoggingInterceptor { message -> Log.v("DRIVER_HCAPTCHA", message) }
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS

        // Headers instantiation
        // Each request that we make will include a custom Content-Type header
        val okhttp = OkHttpClient.Builder()
        okhttp.addInterceptor( Interceptor {chain ->
            // Gets request
            val builder:Request.Builder = chain.request().newBuilder()
            // Adds header "Content-Type: application/x-www-form-urlencoded" to request
            builder.header("Content-Type", "application/x-www-form-urlencoded")
            // Returns response
            return@Interceptor chain.proceed(builder.build())
        }).addInterceptor(DatadogInterceptor())
        okhttp.addInterceptor(interceptor)

        val client = okhttp.build()
        // The base url for all our API calls
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            // Gson Interpretation
            .addConverterFactory(GsonConverterFactory.create())
            // OkHttp Client
            .client(client)
            .build()
    }
}
