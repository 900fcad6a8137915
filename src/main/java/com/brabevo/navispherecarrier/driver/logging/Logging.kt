/*
 * Writes leveled messages to the Crashlytics log that ships with crash reports, and sends errors
 * as recorded exceptions. A call does nothing when hideLog is true. Otherwise d, i, v and w write
 * the level letter, a slash, the tag, a space and the message, so d("Sync", "done") logs "D/Sync
 * done".
 */
package com.brabevo.navispherecarrier.driver.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logging {
    companion object {
        private const val TAG_MAX_LENGTH = 23

        private fun trimTag(tag: String): String {
            return if (tag.length <= TAG_MAX_LENGTH) tag else tag.takeLast(TAG_MAX_LENGTH)
        }
        fun d(tag: String, message: String, hideLog: Boolean = false) {
            if (!hideLog) {
                FirebaseCrashlytics.getInstance().log("D/${tag} ${message}")
            }
        }
        /**
         * Only the throwable reaches Crashlytics, as a non-fatal exception report.
         */
        fun e(tag: String, message: String, throwable: Throwable, hideLog: Boolean = false) {
            if (!hideLog) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
        fun i(tag: String, message: String, hideLog: Boolean = false) {
            if (!hideLog) {
                FirebaseCrashlytics.getInstance().log("I/${tag} ${message}")
            }
        }
        fun v(tag: String, message: String, hideLog: Boolean = false) {
            if (!hideLog) {
                FirebaseCrashlytics.getInstance().log("V/${tag} ${message}")
            }
        }
        fun w(tag: String, message: String, hideLog: Boolean = false) {
            if (!hideLog) {
                FirebaseCrashlytics.getInstance().log("W/${tag} ${message}")
            }
        }
    }
}
