/*
 * Starts an activity for a result and, when asked, logs the target class name, or Location Unknown
 * when the intent names no component.
 */
package com.brabevo.navispherecarrier.driver.util.extensions

import android.app.Activity
import android.content.Intent
import com.brabevo.navispherecarrier.driver.logging.Logging

fun Activity.startActivityForResult(intent: Intent, requestCode: Int, includeLog: Boolean) {
    if (includeLog) {
        Logging.i("Navigation", intent.component?.className ?: "Location Unknown")
    }
    startActivityForResult(intent, requestCode)
}
