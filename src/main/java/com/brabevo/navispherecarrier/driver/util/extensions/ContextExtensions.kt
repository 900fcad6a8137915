/*
 * Starts an activity and, when asked, logs the target class name, or Location Unknown for intents
 * with no component.
 */
package com.brabevo.navispherecarrier.driver.util.extensions

import android.content.Context
import android.content.Intent
import com.brabevo.navispherecarrier.driver.logging.Logging

fun Context.startActivity(intent: Intent, includeLog: Boolean) {
    if (includeLog) {
        Logging.i("Navigation", intent.component?.className ?: "Location Unknown")
    }
    startActivity(intent)
}
