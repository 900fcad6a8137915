/*
 * Adapts the network library's response callbacks to a GetCheckCallListener: a response carrying
 * an array of CheckCall is unwrapped into onCheckCallSuccess, and every other outcome becomes
 * onCheckCallFailure with a service-level NetworkResponse.
 */
package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.android.network.IResponseHandler
import com.brabevo.android.network.NetworkResponse
import com.brabevo.navispherecarrier.domain.driverlog.CheckCall

class CheckCallGetHandler(private val mCheckCallListener: ICheckCallVolleyService.GetCheckCallListener) : IResponseHandler<NetworkResponse<Array<CheckCall>>, NetworkResponse<Void>> {

    override fun handleError(response: NetworkResponse<Void>?) {
        if(response != null)
            // A non-null error is converted with toServiceNetworkResponse; a null one becomes
            // NetworkResponse(-500, null) instead.
            mCheckCallListener.onCheckCallFailure(com.brabevo.navispherecarrier.services.responses.NetworkResponse.toServiceNetworkResponse(response))
        else
            mCheckCallListener.onCheckCallFailure(com.brabevo.navispherecarrier.services.responses.NetworkResponse(-500, null))
    }

    override fun handleResponse(response: NetworkResponse<Array<CheckCall>>?) {
        // A null response, a null payload or a payload whose isPresent is false all go to
        // handleError(null), so the listener sees the -500 failure.
        if(response != null && response.response != null && response.response.isPresent) {
            mCheckCallListener.onCheckCallSuccess(response.response.get())
        } else {
            handleError(null)
        }
    }
}
