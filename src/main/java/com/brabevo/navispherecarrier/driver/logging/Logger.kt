/*
 * Adapts the ILogger interface to the static Logging methods. Each call passes tag, message,
 * throwable and hideLog through unchanged, so Logging's default for hideLog never applies here.
 */
package com.brabevo.navispherecarrier.driver.logging

import com.brabevo.java.core.interfaces.ILogger

class Logger : ILogger {
    override fun d(tag: String, message: String, hideLog: Boolean) {
        Logging.d(tag, message, hideLog)
    }

    override fun e(tag: String, message: String, throwable: Throwable, hideLog: Boolean) {
        Logging.e(tag, message, throwable, hideLog)
    }

    override fun i(tag: String, message: String, hideLog: Boolean) {
        Logging.i(tag, message, hideLog)
    }

    override fun v(tag: String, message: String, hideLog: Boolean) {
        Logging.v(tag, message, hideLog)
    }

    override fun w(tag: String, message: String, hideLog: Boolean) {
        Logging.w(tag, message, hideLog)
    }
}
