/*
 * Each test gets its own RxBus dispatcher, StoreHandlerFactory and CompositeDisposable, because
 * JUnit creates a new instance per test. No schedulers are changed, so every send reaches the
 * handlers and subscribers before the next line runs. Store handlers are built with
 * createPassthroughHandler for the Ping class and observed through their flowable. The tests cover
 * delivery order, filtering by class, handling once per event whatever the number of subscribers,
 * handling with no subscriber, an error ending the handler, and disposal stopping it.
 */
package com.brabevo.android.flux.store

import com.brabevo.android.flux.action.EventApplicationIdentifier
import com.brabevo.android.flux.action.EventBase
import com.brabevo.android.flux.dispatcher.RxBus

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Events sent on the dispatcher reach the store handlers built by StoreHandlerFactory.
 */
class DispatcherStoreHandlerTest {

    /**
     * eventName is the runtime class name, so Ping and Pong report different names while sharing
     * this code.
     */
    private open class TestEvent(val id: Int) : EventBase() {
        override val eventName = javaClass.simpleName
        override val eventDescription = "event $id"
        override val getLocationString = "test"
        override val debugString = "test event $id"
    }

    /**
     * Two subclasses let a handler be tied to one class and shown to ignore the other.
     */
    private class Ping(id: Int) : TestEvent(id)
    private class Pong(id: Int) : TestEvent(id)

    private val dispatcher = RxBus<TestEvent>(EventApplicationIdentifier())
    private val disposables = CompositeDisposable()
    private val factory = StoreHandlerFactory(dispatcher, disposables)

    @Test
    fun subscribersSeeEverySentEventInOrder() {
        /**
         * Reads the bus unfiltered, so both Ping and Pong ids are collected.
         */
        val seen = dispatcher.asFlowable().map { it.id }.test()

        dispatcher.send(Ping(1))
        dispatcher.send(Pong(2))
        dispatcher.send(Ping(3))

        seen.assertValues(1, 2, 3)
    }

    @Test
    fun handlerRunsItsStoreEventOncePerEventOfItsClassOnly() {
        val handled = mutableListOf<Int>()
        // The store event records the id and returns the event unchanged. The handler takes only
        // Ping, with the LATEST backpressure strategy.
        val handler = factory.createPassthroughHandler(
                IStoreEvent<Ping, Ping> { handled.add(it.id); it }, Ping::class.java, BackpressureStrategy.LATEST)
        val first = handler.flowable.map { it.id }.test()
        // A second subscriber on the same flowable.
        val second = handler.flowable.map { it.id }.test()

        dispatcher.send(Ping(1))
        dispatcher.send(Pong(2))
        dispatcher.send(Ping(3))

        // Two views subscribed, yet the store handled each Ping once; the Pong passed it by.
        assertEquals(listOf(1, 3), handled)
        first.assertValues(1, 3)
        second.assertValues(1, 3)
    }

    @Test
    fun storeStateIsUpdatedEvenWithoutSubscribers() {
        val handled = mutableListOf<Int>()
        // The handler's flowable is never subscribed to, yet the Ping is handled, so the handler
        // consumes the dispatcher on its own once built.
        factory.createPassthroughHandler(IStoreEvent<Ping, Ping> { handled.add(it.id); it }, Ping::class.java, BackpressureStrategy.LATEST)

        dispatcher.send(Ping(7))

        assertEquals(listOf(7), handled)
    }

    @Test
    fun aFailingStoreEventEndsTheHandlerWithTheError() {
        val failure = IllegalStateException("bad state")
        // Throws on the Ping with id 2 and passes every other event through.
        val handler = factory.createPassthroughHandler(
                IStoreEvent<Ping, Ping> { if (it.id == 2) throw failure else it }, Ping::class.java, BackpressureStrategy.LATEST)
        val views = handler.flowable.map { it.id }.test()

        dispatcher.send(Ping(1))
        dispatcher.send(Ping(2))
        dispatcher.send(Ping(3))

        // Ping 3 is never delivered because the error already ended the handler.
        views.assertValues(1)
        views.assertError(failure)
        // The error disposes the handler itself, not only the test subscriber.
        assertTrue(handler.isDisposed)
    }

    @Test
    fun disposingTheStoreDisposesItsHandlers() {
        val handled = mutableListOf<Int>()
        val handler = factory.createPassthroughHandler(IStoreEvent<Ping, Ping> { handled.add(it.id); it }, Ping::class.java, BackpressureStrategy.LATEST)

        // Disposing the container before any send stops the handler, so Ping 1 never reaches the
        // store event.
        disposables.dispose()
        dispatcher.send(Ping(1))

        assertTrue(handler.isDisposed)
        assertTrue(handled.isEmpty())
    }
}
