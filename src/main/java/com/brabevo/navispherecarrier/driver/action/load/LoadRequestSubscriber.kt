/*
 * Reacts to each NewLoadRequest from a reactive stream. It first dispatches a RequestLoad event,
 * then fetches that load's detail through the creator's loads service with background threading.
 * The result goes to an observer that the creator builds for this request. A failure of the
 * request stream itself becomes an UnexpectedError event.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.NewLoadRequest
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoad
import com.brabevo.navispherecarrier.driver.action.system.errors.UnexpectedError
import com.brabevo.navispherecarrier.driver.transformers.rx.RxBackgroundThreading

import io.reactivex.subscribers.DisposableSubscriber

internal class LoadRequestSubscriber(private val dispatcher: IDispatcher<DriverEventBase>,
                                     private val creator: LoadActionCreator) : DisposableSubscriber<NewLoadRequest>() {
  override fun onNext(integerRequest: NewLoadRequest) {
    // Sent before the detail fetch is subscribed, so the RequestLoad event is dispatched ahead of
    // anything the detail observer receives.
    dispatcher.send(
        RequestLoad(
            integerRequest.actionLocation,
            integerRequest.loadNumber
        )
    )
    // A new observer is built for each request from its load number and branchLoad flag.
    creator.loadsRetroService
        .getMyLoadDetail(integerRequest.loadNumber)
        .compose(RxBackgroundThreading.of(MyLoadDetail::class.java))
        .subscribe(creator.createMyLoadDetailObserver(integerRequest.loadNumber, integerRequest.branchLoad))
  }

  /**
   * Reports through the creator's dispatcher, not the constructor's. Once onError arrives, this
   * subscriber receives no further requests.
   */
  override fun onError(t: Throwable) {
    creator.dispatcher
        .send(UnexpectedError(ActionLocation.LOAD_ACTION_CREATOR, t))
  }

  override fun onComplete() {
  }
}
