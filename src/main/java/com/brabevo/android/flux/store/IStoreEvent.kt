package com.brabevo.android.flux.store

/**
 * A store's reaction to one event: updates the store's state and returns what its handler passes on
 * to the views.
 */
fun interface IStoreEvent<T, R> {
    fun handleEvent(event: T): R
}
