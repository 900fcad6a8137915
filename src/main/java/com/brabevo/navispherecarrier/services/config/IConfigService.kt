package com.brabevo.navispherecarrier.services.config

import com.brabevo.navispherecarrier.domain.config.AppConfig
import rx.Observable

/**
 * The app configuration: the URLs of every other service and the app settings.
 */
interface IConfigService {
    fun getConfig(): Observable<AppConfig>
}
