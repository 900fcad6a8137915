/*
 * Reports the result of a check-in load update as driver events. This is an RxJava 1 subscriber
 * holding the ProcessCheckDriverIn request it was made for. Each outcome is logged under
 * LoadActionCreator's tag, then dispatched through the creator's dispatcher with that request
 * attached.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckDriverInCompleted
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckDriverInFail
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckDriverIn

import rx.Subscriber

internal class ProcessCheckDriverInSubscriber(
  private val creator: LoadActionCreator,
  private val processCheckDriverIn: ProcessCheckDriverIn
) : Subscriber<MyLoadDetail>() {
  override fun onError(e: Throwable) {
    creator.logger
        .i(LoadActionCreator.TAG, "CheckIn: On Update Load Failed", false)
    creator.dispatcher.send(CheckDriverInFail(ActionLocation.LOAD_ACTION_CREATOR, processCheckDriverIn))
  }

  /**
   * The updated load detail is not passed on; the event carries the original request instead. Each
   * emitted item sends one CheckDriverInCompleted event.
   */
  override fun onNext(loadDetail: MyLoadDetail) {
    creator.logger
        .i(LoadActionCreator.TAG, "CheckIn: On Update Load Success", false)
    creator.dispatcher
        .send(CheckDriverInCompleted(ActionLocation.LOAD_ACTION_CREATOR, processCheckDriverIn))
  }

  /**
   * Completion sends nothing, because onNext already reported success.
   */
  override fun onCompleted() {
  }
}
