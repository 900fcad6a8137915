package com.brabevo.android.flux.dispatcher

import com.brabevo.android.flux.action.EventBase

import io.reactivex.Flowable

/**
 * The one event bus of the app: action creators send events, stores subscribe to them.
 */
interface IDispatcher<T : EventBase> {
    fun send(event: T)

    /**
     * Every event sent after subscription, in send order.
     */
    fun asFlowable(): Flowable<T>
}
