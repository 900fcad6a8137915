package com.brabevo.android.flux.action

class ActionException : IActionException {
    override fun handleError(t: Throwable) =
            TODO("not implemented")
}
