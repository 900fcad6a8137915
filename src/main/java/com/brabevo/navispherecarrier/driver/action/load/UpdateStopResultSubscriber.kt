/*
 * Turns the outcome of a stop-update stream into dispatcher events, each tagged with the load
 * action creator's location: an emitted item reports success, an error reports two failures, and
 * completion adds nothing.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessStopUpdate
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopCompleted
import com.brabevo.navispherecarrier.driver.action.load.requests.UpdateStopFailed
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError

import rx.Subscriber

internal class UpdateStopResultSubscriber(private val dispatcher: IDispatcher<DriverEventBase>,
                                             private val processStopUpdate: ProcessStopUpdate) : Subscriber<Void>() {

  override fun onError(e: Throwable) {
    // The generic error is sent before the stop-specific failure, and both carry the same
    // throwable.
    dispatcher
        .send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, e))
    dispatcher.send(
        UpdateStopFailed(ActionLocation.LOAD_ACTION_CREATOR, processStopUpdate,
            e))
  }

  override fun onNext(aVoid: Void?) {
    dispatcher.send(
        UpdateStopCompleted(ActionLocation.LOAD_ACTION_CREATOR,
            processStopUpdate))
  }

  /**
   * Success is reported only through onNext, so a source that completes without emitting
   * dispatches no completed event.
   */
  override fun onCompleted() {
  }
}
