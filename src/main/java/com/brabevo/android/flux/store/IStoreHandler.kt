package com.brabevo.android.flux.store

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * A store's handling of one event type; views subscribe to flowable for the handled events.
 */
interface IStoreHandler<T> : Disposable {
    val flowable: Flowable<T>
}
