// SDK stand-in for Datadog's Configuration (com.datadoghq:dd-sdk-android-core), which cannot be used
// here. Only the members the app calls; Kotlin, because the app builds it with named arguments
// (clientToken =, env =, variant =, service =). It only holds the values.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration private constructor(
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val site: DatadogSite,
    val crashReportsEnabled: Boolean
) {

    override fun toString(): String =
        "Configuration(env=$env, variant=$variant, service=$service, site=$site, crashReports=$crashReportsEnabled)"

    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String = "",
        private val service: String? = null
    ) {
        private var site = DatadogSite.US3
        private var crashReportsEnabled = true

        fun useSite(site: DatadogSite): Builder {
            this.site = site
            return this
        }

        fun setCrashReportsEnabled(crashReportsEnabled: Boolean): Builder {
            this.crashReportsEnabled = crashReportsEnabled
            return this
        }

        fun build(): Configuration = Configuration(clientToken, env, variant, service, site, crashReportsEnabled)
    }
}
