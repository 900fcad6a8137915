/*
 * Supplies service settings for the driver app by extending the core application info with a
 * config URL and implementing IServiceContext; getAppInfo hands back this same object, and the
 * token getters return fixed strings.
 */
package com.brabevo.navispherecarrier.driver

import com.brabevo.android.core.diagnostics.IApplicationInfo
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext

class ApplicationInfo(applicationId: String,
                      versionName: String,
                      versionCode: Int,
                      debug: Boolean,
                      _configUrl: String,
                      demoMode: Boolean = false)
    : com.brabevo.android.core.diagnostics.ApplicationInfo(applicationId, versionName, versionCode, debug, demoMode), IServiceContext {

    private val _configUrl : String = _configUrl

    override fun getConfigUrl(): String {
        return _configUrl
    }

    override fun getAppInfo(): IApplicationInfo {
        // The cast succeeds only if the base class implements IApplicationInfo; otherwise it
        // throws ClassCastException.
        return this as IApplicationInfo
    }

    override fun getAPISecretToken(): String {
        return "FILLER"
    }

    override fun getAppAuthKey(): String {
        return "YOUR_APP_AUTH_KEY"
    }

    override fun getOktaToken(): String {
        return ""
    }

    override fun setOktaToken(oktaToken: String) {
    }
}
