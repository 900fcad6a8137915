/*
 * Forwards check-in requests from a stream to the dispatcher. After an error the subscriber stops,
 * and the error is reported as an UnexpectedError at the load action creator's location.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestCheckDriverIn
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import io.reactivex.subscribers.DisposableSubscriber

class RequestCheckDriverInDisposableSubscriber(private val dispatcher: IDispatcher<DriverEventBase>) :
    DisposableSubscriber<RequestCheckDriverIn>() {
    /**
     * A null item is skipped, so nothing is dispatched for it.
     */
    override fun onNext(requestCheckDriverIn: RequestCheckDriverIn?) {
        requestCheckDriverIn?.let(dispatcher::send)
    }

    override fun onError(t: Throwable) {
        dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
    }

    /**
     * Completion sends nothing.
     */
    override fun onComplete() = Unit
}
