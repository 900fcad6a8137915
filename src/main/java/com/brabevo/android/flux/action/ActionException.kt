/*
 * Default error handler that logs the failure which ended an action handler's stream.
 */
package com.brabevo.android.flux.action

import timber.log.Timber

class ActionException : IActionException {
    override fun handleError(t: Throwable) =
            Timber.e(t, "Action handler stopped by an error")
}
