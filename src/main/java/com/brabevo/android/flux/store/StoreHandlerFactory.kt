package com.brabevo.android.flux.store

import com.brabevo.android.flux.action.EventBase
import com.brabevo.android.flux.dispatcher.IDispatcher

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor

/**
 * Builds the store handlers of one store. Each handler is added to the composite disposable, so it
 * is disposed together with the store.
 */
class StoreHandlerFactory<D : EventBase>(
        private val dispatcher: IDispatcher<D>,
        private val compositeDisposable: CompositeDisposable) {

    /**
     * Runs storeEvent once for each dispatched event of the class, whether or not a view is
     * subscribed, and passes what it returns on to the handler's subscribers. An exception thrown
     * by storeEvent ends the handler and reaches the subscribers as onError.
     */
    fun <T> createPassthroughHandler(
            storeEvent: IStoreEvent<T, T>,
            eventClass: Class<T>,
            backpressureStrategy: BackpressureStrategy): IStoreHandler<T> =
            PassthroughStoreHandler(dispatcher.asFlowable().ofType(eventClass), storeEvent, backpressureStrategy)
                    .also { compositeDisposable.add(it) }

    private class PassthroughStoreHandler<T>(
            events: Flowable<T>,
            storeEvent: IStoreEvent<T, T>,
            backpressureStrategy: BackpressureStrategy) : IStoreHandler<T> {

        private val processor = PublishProcessor.create<T>()

        private val subscription: Disposable = events
                .map { storeEvent.handleEvent(it) }
                .subscribe({ processor.onNext(it) }, { processor.onError(it) }, { processor.onComplete() })

        override val flowable: Flowable<T> =
                when (backpressureStrategy) {
                    BackpressureStrategy.LATEST -> processor.onBackpressureLatest()
                    BackpressureStrategy.BUFFER -> processor.onBackpressureBuffer()
                    BackpressureStrategy.DROP -> processor.onBackpressureDrop()
                    else -> processor
                }

        override fun dispose() =
                subscription.dispose()

        override fun isDisposed(): Boolean =
                subscription.isDisposed
    }
}
