package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.requests.RequestUpdateStop
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Only dispatches each request; unlike ProcessStopUpdateDisposableSubscriber, it makes no network call.
 */
class RequestUpdateStopDisposableSubscriber(
    private val dispatcher: IDispatcher<DriverEventBase>,
    private val creator: LoadActionCreator
) : DisposableSubscriber<RequestUpdateStop>() {
    /**
     * Each request is sent unchanged, in the order it arrives.
     */
    override fun onNext(requestUpdateStop: RequestUpdateStop) {
        dispatcher.send(requestUpdateStop)
    }

    /**
     * An error ends the subscription and is reported once, as an UnexpectedError at the load
     * action creator's location.
     */
    override fun onError(t: Throwable) {
        creator.dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
    }

    /**
     * Completion sends nothing, so a finished stream produces no event.
     */
    override fun onComplete() = Unit
}
