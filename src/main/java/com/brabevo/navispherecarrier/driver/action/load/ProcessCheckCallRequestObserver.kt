/*
 * Observes check-call processing requests and relays each emitted request to the driver dispatcher
 * as an event. A stream failure is wrapped in FailedProcessingCheckCallException and dispatched as
 * an UnexpectedError tagged with the load action creator location.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.exceptions.FailedProcessingCheckCallException
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckCallRequest
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProcessCheckCallRequestObserver(private val dispatcher: IDispatcher<DriverEventBase>) :
    Observer<ProcessCheckCallRequest> {
  override fun onNext(processCheckCallRequest: ProcessCheckCallRequest) {
    dispatcher.send(processCheckCallRequest)
  }

  /**
   * The original throwable is kept as the cause, so the underlying failure stays reachable from
   * the dispatched error.
   */
  override fun onError(e: Throwable) {
    dispatcher.send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR,
        FailedProcessingCheckCallException("Unexpected error", e)))
  }

  override fun onComplete() {
  }

  override fun onSubscribe(d: Disposable) {
    // nothing to dispose of for now.
  }
}
