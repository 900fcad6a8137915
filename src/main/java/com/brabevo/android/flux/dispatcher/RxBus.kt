package com.brabevo.android.flux.dispatcher

import com.brabevo.android.flux.action.EventApplicationIdentifier
import com.brabevo.android.flux.action.EventBase
import com.brabevo.android.flux.action.EventWrapper
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Dispatcher over one relay. Each event travels wrapped with this bus's application identifier,
 * and subscribers see only the events stamped with it.
 */
class RxBus<T : EventBase>(private val applicationIdentifier: EventApplicationIdentifier) : IDispatcher<T> {

    // Serialized because events are sent from the main thread and from io threads alike.
    private val bus: Relay<EventWrapper<T>> = PublishRelay.create<EventWrapper<T>>().toSerialized()

    override fun send(event: T) =
            bus.accept(EventWrapper(event, applicationIdentifier))

    // BUFFER: a slow store gets every event later rather than losing any.
    override fun asFlowable(): Flowable<T> =
            bus.toFlowable(BackpressureStrategy.BUFFER)
                    .filter { it.applicationIdentifier === applicationIdentifier }
                    .map { it.event }
}
