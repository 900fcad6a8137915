/*
 * Creates action handlers preset for UI, analytics and network use, all sharing one dispatcher and
 * one default error handler. Each handler is registered with a CompositeDisposable owned by the
 * caller, so disposing it stops all of their pipelines. Every preset uses LATEST backpressure, so
 * a slow method sees only the newest pending event.
 */
package com.brabevo.android.flux.action

import com.brabevo.android.flux.dispatcher.IDispatcher

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ActionHandlerFactory<D : EventBase>
(
        val dispatcher: IDispatcher<D>,
        private val compositeDisposable: CompositeDisposable,
        private val defaultExceptionHandler: IActionException
) {
    /**
     * Each created ActionHandler is added to the composite disposable
     * so that it is disposed together with it
     */
    fun <T> createUIHandler(
            method: IActionMethod<T>,
            exceptionHandler: IActionException= defaultExceptionHandler): ActionHandler<T, D> =
            ActionHandler<T, D>(dispatcher, method, DebounceStrategy.UI, exceptionHandler, BackpressureStrategy.LATEST)
                    .also { compositeDisposable.add(it) }

    /**
     * No timing operator is applied, so every accepted event reaches the method unless LATEST
     * drops it while the method falls behind.
     */
    fun <T> createAnalyticsHandler(
            method: IActionMethod<T>,
            exceptionHandler: IActionException= defaultExceptionHandler): ActionHandler<T, D> =
            ActionHandler<T, D>(dispatcher, method, DebounceStrategy.NONE, exceptionHandler, BackpressureStrategy.LATEST)
                    .also { compositeDisposable.add(it) }

    /**
     * Throttles to the first event in each 60 ms window and drops the events that follow it within
     * that window.
     */
    fun <T> createNetworkHandler(
            method: IActionMethod<T>,
            exceptionHandler: IActionException= defaultExceptionHandler): ActionHandler<T, D> =
            ActionHandler<T, D>(dispatcher, method, DebounceStrategy.SHORT_THROTTLE_FIRST, exceptionHandler, BackpressureStrategy.LATEST)
                    .also { compositeDisposable.add(it) }
}
