/*
 * Fetches the remote AppConfig through a Retrofit ConfigApi built during construction on the
 * inherited OkHttp builder and Gson, sending the app's version name and returning an RxJava
 * Observable.
 */
package com.brabevo.navispherecarrier.services.config

import com.brabevo.navispherecarrier.domain.config.AppConfig
import com.brabevo.navispherecarrier.services.AuthorizationRetroBase
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.transformers.NetworkThreading
import com.google.gson.Gson

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.Observable

class ConfigService(val serviceContext: IServiceContext, val baseUrl: String, val gson: Gson) : AuthorizationRetroBase(serviceContext, null, gson),
        IConfigService {

    lateinit var configApi: ConfigApi
    private var versionName: String

    init {
        // Runs in the constructor, so the lateinit configApi is set before getConfig can be
        // called; Retrofit.Builder throws if baseUrl is not a valid URL.
        initializeRetrofit(baseUrl)

        versionName = serviceContext.appInfo.versionName
    }

    override fun getConfig(): Observable<AppConfig> {
        // versionName was read once from appInfo at construction, so every request sends that same
        // value.
        return configApi.getConfig(versionName = versionName)
                .compose(NetworkThreading.of(AppConfig::class.java))
    }

    private fun initializeRetrofit(baseUrl: String) {
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()

        configApi = retrofit.create(ConfigApi::class.java)
    }
}
