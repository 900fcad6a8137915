package com.brabevo.navispherecarrier.driver.action

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.java.core.interfaces.IDisposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Base of the action creators: holds the dispatcher they send events on and the composite their
 * subscriptions go into (each subclass sets it in its constructor), and builds pass-through
 * subscribers that forward every event to the dispatcher.
 */
abstract class ActionCreatorBase(@JvmField val dispatcher: IDispatcher<DriverEventBase>) : IDisposable {

    @JvmField
    protected var disposable: CompositeDisposable = CompositeDisposable()

    // Pass-through subscribers built here; dispose() ends them whatever the subclass does with its
    // own composite.
    private val passthroughSubscribers = CompositeDisposable()

    /**
     * The location this creator reports on the events it builds for itself.
     */
    protected abstract val location: ActionLocation

    /**
     * A subscriber that sends each event it receives on the dispatcher. An error ends it and is
     * sent as an UnexpectedError at this creator's location.
     */
    protected fun createPassthroughSubscriber(): DisposableSubscriber<DriverEventBase> =
        ActionUtils.createPassthroughDisposableSubscriber<DriverEventBase>(dispatcher, location)
            .also { passthroughSubscribers.add(it) }

    override fun dispose() {
        passthroughSubscribers.dispose()
    }
}
