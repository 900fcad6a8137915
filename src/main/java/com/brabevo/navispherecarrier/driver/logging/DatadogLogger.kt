/*
 * Sends app log entries to Datadog through one shared Logger, built on first use of the object.
 * Every entry also goes to logcat and carries network info plus the active trace and RUM context.
 * Each method forwards to the current logger at a fixed level, and because logger is a var,
 * assigning a new one redirects all later calls.
 */
package com.brabevo.navispherecarrier.driver.logging

import com.datadog.android.log.Logger

object DatadogLogger {
    var logger: Logger = Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setBundleWithTraceEnabled(true)
        .setService("NavisphereDriver.Android")
        .setName("NavisphereDriver.Android")
        .setBundleWithRumEnabled(true)
        .build()

    fun logDebug(message: String, error: Throwable, attributes: Map<String, Any?> = emptyMap()) {
        logger.d(message, error, attributes)
    }

    fun logInfo(message: String)  {
        logger.i(message)
    }

    fun logInfoWithAttributes(message: String, attributes: Map<String, Any?>) {
        logger.i(message, attributes=attributes)
    }

    fun logWarn(message: String, error: Throwable?, attributes: Map<String, Any?> = emptyMap()) {
        logger.w(message, error, attributes)
    }

    fun logError(message: String, error: Throwable?, attributes: Map<String, Any?> = emptyMap()) {
        logger.e(message, error, attributes)
    }

    fun logCritical(message: String, error: Throwable?, attributes: Map<String, Any?> = emptyMap()) {
        logger.wtf(message, error, attributes)
    }

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        logger.log(priority, message, throwable, attributes)

    }

    /**
     * The attribute stays on this logger instance for all later entries, but a newly assigned
     * logger does not inherit it.
     */
    fun addAttribute(key: String, value: Any?) {
        logger.addAttribute(key, value)
    }
}
