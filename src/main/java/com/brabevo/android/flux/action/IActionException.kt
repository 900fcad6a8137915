/*
 * Receives the errors that end an action handler's stream.
 */
package com.brabevo.android.flux.action

interface IActionException {
    fun handleError(t: Throwable)
}
