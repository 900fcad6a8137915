/*
 * Callback that an ActionHandler invokes with each event that passes its timing operator.
 */
package com.brabevo.android.flux.action

interface IActionMethod<in T>{
    fun execute(action: T)
}
