package com.brabevo.navispherecarrier.services.interfaces;

import com.brabevo.android.core.diagnostics.IApplicationInfo;

/**
 * What every service needs to know about the app: where the config lives, the app's own
 * credentials and its version info. Java getters, so Kotlin callers may use property syntax
 * (serviceContext.appInfo.versionName, applicationInfo.configUrl).
 */
public interface IServiceContext {

    String getConfigUrl();

    IApplicationInfo getAppInfo();

    String getAPISecretToken();

    String getAppAuthKey();

    String getOktaToken();

    void setOktaToken(String oktaToken);
}
