/*
 * Runs an action method for each event pushed into a relay, after an optional debounce or
 * throttle, on IO scheduler threads. acceptEvent feeds the relay. The init block builds the
 * pipeline once and subscribes a subscriber that sends values to the method and errors to the
 * error handler. That subscriber is held in a composite disposable, so dispose stops delivery.
 */
package com.brabevo.android.flux.action

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit

class ActionHandler<T, D : EventBase>
(
        dispatcher: IDispatcher<D>,
        method: IActionMethod<in T>,
        debounceStrategy: DebounceStrategy,
        errorHandler: IActionException,
        backpressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST)
    : Disposable {
    /**
     * Set only by dispose. isDisposed also checks it, so it reads true only after dispose has run.
     */
    private var disposed = false
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val flowable: Flowable<T>
    private val localRelay: Relay<T> = PublishRelay.create<T>()

    companion object {
        // Maps a strategy to a timing operator. throttleFirst passes the first item and then drops
        // the rest of its window: with 60 ms, items at 0, 30 and 70 ms yield 0 and 70. debounce
        // emits an item only after 250 ms pass with no newer one, so a rapid burst collapses to
        // its last item.
        fun <T> debounceFlowable(baseFlowable: Flowable<T>, strategy: DebounceStrategy): Flowable<T> =
            when (strategy) {
                DebounceStrategy.LONG_THROTTLE_FIRST -> baseFlowable.throttleFirst(1000, TimeUnit.MILLISECONDS)
                DebounceStrategy.SHORT_THROTTLE_FIRST -> baseFlowable.throttleFirst(60, TimeUnit.MILLISECONDS)
                DebounceStrategy.UI -> baseFlowable.debounce(250, TimeUnit.MILLISECONDS)
                else -> baseFlowable //no other options -> just return base
            }
    }

    init {
        //the subscriber that will handle the results -> be disposed of if needed
        val subscriber = object : DisposableSubscriber<T>() {
            override fun onNext(t: T) {
                method.execute(t)
            }

            // Under the Rx contract an error ends the subscription, so the method gets no events
            // after this call.
            override fun onError(t: Throwable) {
                errorHandler.handleError(t)
            }

            override fun onComplete() {}
        }

        // serialize orders accept calls that come from several threads before the timing operator
        // runs. LATEST keeps only the newest item when the subscriber lags.
        flowable = localRelay.toFlowable(backpressureStrategy)
                .serialize()
                .let { debounceFlowable(it, debounceStrategy) }

        flowable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .subscribeWith(subscriber)

        disposable.add(subscriber)
    }

    fun acceptEvent(event: T) =
            localRelay.accept(event)

    override fun isDisposed(): Boolean =
            disposable.isDisposed && disposed

    override fun dispose() {
        disposable.dispose()
        disposed = true
    }
}
