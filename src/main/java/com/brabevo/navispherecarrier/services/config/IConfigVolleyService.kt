package com.brabevo.navispherecarrier.services.config

import com.brabevo.navispherecarrier.domain.config.AppConfig

/**
 * Callback form of the config request.
 */
interface IConfigVolleyService {

    interface ConfigListener {
        fun onGetConfigSuccess(appConfig: AppConfig)
        fun onGetConfigFailure()
    }
}
