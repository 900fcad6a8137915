/*
 * Each test builds a handler whose action appends event ids to received, then feeds it events
 * while moving the TestScheduler by hand. The ids collected show which events each strategy lets
 * through. Handlers are created inside the tests, after setUp has swapped the schedulers. tearDown
 * disposes every registered handler and restores the default schedulers.
 */
package com.brabevo.android.flux.action

import com.brabevo.android.flux.dispatcher.RxBus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

import java.util.concurrent.TimeUnit

/**
 * The rate limits of the handlers ActionHandlerFactory builds, on a virtual clock: handlers run on
 * the trampoline instead of io, and the time operators on a TestScheduler.
 */
class ActionHandlerStrategyTest {

    /**
     * A minimal event whose id shows which events got through.
     */
    private class TestEvent(val id: Int) : EventBase() {
        override val eventName = "TestEvent"
        override val eventDescription = "event $id"
        override val getLocationString = "test"
        override val debugString = "test event $id"
    }

    /**
     * Virtual clock: no timed operator fires until advance moves it.
     */
    private val clock = TestScheduler()
    private val received = mutableListOf<Int>()
    private val disposables = CompositeDisposable()
    private lateinit var factory: ActionHandlerFactory<TestEvent>

    private val record = object : IActionMethod<TestEvent> {
        override fun execute(action: TestEvent) {
            received.add(action.id)
        }
    }

    @Before
    fun setUp() {
        // io work runs at once on the calling thread, so an event passed to acceptEvent is
        // executed before the next line unless a time operator holds it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Time operators such as throttling and debouncing default to the computation scheduler,
        // so routing it to clock puts their timers under the test's control.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        factory = ActionHandlerFactory(RxBus(EventApplicationIdentifier()), disposables, ActionException())
    }

    @After
    fun tearDown() {
        disposables.dispose()
        RxJavaPlugins.reset()
    }

    private fun advance(ms: Long) = clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)

    @Test
    fun analyticsHandlerDeliversEveryEventInOrder() {
        val handler = factory.createAnalyticsHandler(record)

        (1..5).forEach { handler.acceptEvent(TestEvent(it)) }

        assertEquals(listOf(1, 2, 3, 4, 5), received)
    }

    @Test
    fun networkHandlerRunsOnlyTheFirstEventOfEach60msWindow() {
        val handler = factory.createNetworkHandler(record)

        handler.acceptEvent(TestEvent(1))
        advance(20)
        handler.acceptEvent(TestEvent(2))
        advance(20)
        handler.acceptEvent(TestEvent(3))
        // Events 2 and 3 arrive at 20 ms and 40 ms, inside the window opened at 0 ms, and are
        // dropped.
        assertEquals(listOf(1), received)

        // The window opened by event 1 has closed, so the next event runs at once.
        advance(30)
        handler.acceptEvent(TestEvent(4))
        assertEquals(listOf(1, 4), received)
    }

    @Test
    fun longThrottleKeepsOneEventPerSecond() {
        // Built directly, not through the factory, to choose the long-throttle strategy. It is
        // added to disposables by hand so tearDown disposes it.
        val handler = ActionHandler(RxBus<TestEvent>(EventApplicationIdentifier()), record,
                DebounceStrategy.LONG_THROTTLE_FIRST, ActionException())
        disposables.add(handler)

        handler.acceptEvent(TestEvent(1))
        advance(999)
        handler.acceptEvent(TestEvent(2))
        advance(1)
        // Event 2 at 999 ms is still inside the one-second window. Event 3 at exactly 1000 ms
        // opens the next window and runs.
        handler.acceptEvent(TestEvent(3))

        assertEquals(listOf(1, 3), received)
    }

    @Test
    fun uiHandlerRunsOnlyTheLastEventOfABurstAfter250msOfQuiet() {
        val handler = factory.createUIHandler(record)

        handler.acceptEvent(TestEvent(1))
        advance(100)
        handler.acceptEvent(TestEvent(2))
        // At 349 ms, event 2 has been quiet for 249 ms, one short of 250, so nothing has run yet.
        // Event 1 was discarded when event 2 arrived.
        advance(249)
        assertTrue(received.isEmpty())

        // The 250th quiet millisecond releases event 2, the last event of the burst.
        advance(1)
        assertEquals(listOf(2), received)

        // A lone later event also waits the full 250 ms before it runs.
        handler.acceptEvent(TestEvent(3))
        advance(250)
        assertEquals(listOf(2, 3), received)
    }

    @Test
    fun disposedHandlersStopDelivering() {
        val handler = factory.createAnalyticsHandler(record)
        handler.acceptEvent(TestEvent(1))

        // Disposing the shared container ends the handler the factory registered in it, so event 2
        // is never executed.
        disposables.dispose()
        handler.acceptEvent(TestEvent(2))

        assertEquals(listOf(1), received)
        assertTrue(handler.isDisposed)
    }
}
