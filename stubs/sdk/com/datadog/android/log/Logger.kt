// SDK stand-in for Datadog's Logger (com.datadoghq:dd-sdk-android-logs), which cannot be used here.
// Only the members the app calls; Kotlin, because the app calls it with default and named arguments
// (attributes =). Entries go to logcat (when logcat logs are on) with the logger's attributes and the
// call's; nothing is uploaded, so the network-info, trace and RUM bundling switches change nothing.
package com.datadog.android.log

import android.util.Log
import java.util.Collections

class Logger private constructor(
    private val tag: String,
    private val logcatLogsEnabled: Boolean
) {

    private val attributes: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ASSERT, message, throwable, attributes)

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!logcatLogsEnabled) return
        val all = synchronized(this.attributes) { LinkedHashMap(this.attributes) }
        all.putAll(attributes)
        val text = StringBuilder(message)
        if (all.isNotEmpty()) text.append(' ').append(all)
        if (throwable != null) text.append('\n').append(Log.getStackTraceString(throwable))
        Log.println(priority, tag, text.toString())
    }

    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    class Builder {
        private var service: String? = null
        private var name: String? = null
        private var logcatLogsEnabled = false

        fun setService(service: String): Builder {
            this.service = service
            return this
        }

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder {
            logcatLogsEnabled = enabled
            return this
        }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun setBundleWithRumEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger(name ?: service ?: "Datadog", logcatLogsEnabled)
    }
}
