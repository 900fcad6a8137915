/*
 * Handles a stream of stop updates. Each ProcessStopUpdate request is dispatched, then sent to the
 * loads service. The request and result share the dispatcher, and the network result goes to an
 * UpdateStopResultSubscriber that holds the same request. An error in the request stream itself is
 * reported twice: once as a generic UnexpectedError and once as an UpdateStopFailed.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessStopUpdate
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopFailed
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading
import io.reactivex.subscribers.DisposableSubscriber

class ProcessStopUpdateDisposableSubscriber(
    private val dispatcher: IDispatcher<DriverEventBase>,
    private val creator: LoadActionCreator
) : DisposableSubscriber<ProcessStopUpdate>() {
    override fun onNext(request: ProcessStopUpdate) {
        // The request is dispatched before the call starts, so stores see it before any result.
        dispatcher.send(request)
        // The call is composed with RxBackgroundThreading before its subscriber is attached.
        creator.loadsRetroService
            .updateStop(request.loadNumber, request.bookSequenceNumber, request.stopSequenceNumber, request.stopDetail)
            .compose(RxBackgroundThreading.of(Void::class.java))
            .subscribe(UpdateStopResultSubscriber(dispatcher, request))
    }

    override fun onError(t: Throwable) {
        creator.dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
        // No request is known at this point, so the failure event carries null in its place.
        creator.dispatcher.send(UpdateStopFailed(ActionLocation.LOAD_ACTION_CREATOR, null, t))
    }

    override fun onComplete() = Unit
}
