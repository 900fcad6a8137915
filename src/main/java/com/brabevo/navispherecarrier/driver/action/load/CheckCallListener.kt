/*
 * Turns the outcome of a check-call submission into a driver event on the load action creator's
 * dispatcher. The object is a callback given to the check-call service, and it holds the
 * ProcessCheckCallRequest it was made for. Either result event then carries that request's load
 * detail.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.driverlog.CheckCall
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckCallCompletedFail
import com.brabevo.navispherecarrier.driver.action.load.requests.CheckCallCompletedSuccess
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckCallRequest
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService
import com.brabevo.navispherecarrier.services.responses.NetworkResponse

internal class CheckCallListener(
  private val creator: LoadActionCreator,
  private val processCheckCallRequest: ProcessCheckCallRequest
) : ICheckCallVolleyService.SubmitCheckCallListener {
  /**
   * Dispatches CheckCallCompletedSuccess with the saved check call and the request's load detail.
   */
  override fun onCheckCallSuccess(checkCall: CheckCall) {
    creator.dispatcher.send(CheckCallCompletedSuccess(ActionLocation.LOAD_ACTION_CREATOR, checkCall,
        processCheckCallRequest.loadDetail))
  }

  /**
   * Dispatches CheckCallCompletedFail with the response's status code and the same load detail, so
   * stores can tell which load failed.
   */
  override fun onCheckCallFailure(networkResponse: NetworkResponse<Void>) {
    creator.dispatcher.send(CheckCallCompletedFail(ActionLocation.LOAD_ACTION_CREATOR,
        networkResponse.statusCode, processCheckCallRequest.loadDetail))
  }
}
