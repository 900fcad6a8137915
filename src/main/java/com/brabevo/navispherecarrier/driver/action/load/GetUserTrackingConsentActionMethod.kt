/*
 * Starts fetching a load's legal agreements so tracking consent can be asked for. The request is
 * dispatched first, so stores see it before the result from the call.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.android.flux.action.IActionMethod
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.userinfo.consent.RequestGetLegalAgreements

class GetUserTrackingConsentActionMethod(private val dispatcher: IDispatcher<DriverEventBase>,
                                      private val creator: LoadActionCreator) : IActionMethod<RequestGetLegalAgreements>
{
  override fun execute(event: RequestGetLegalAgreements) {
    dispatcher.send(event)
    // The subscriber comes from the creator and is given the same user and reference number, so
    // the result can be matched to this request.
    creator.legalAgreementApi
        .getLoadLegalAgreements(event.user.userName, event.referenceNumber)
        .subscribe(creator.createGetLoadLegalAgreementsObservable(event.user, event.referenceNumber))
  }
}
