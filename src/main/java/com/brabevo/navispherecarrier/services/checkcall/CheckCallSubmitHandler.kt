/*
 * Bridges network callbacks for a single submitted CheckCall to a SubmitCheckCallListener, calling
 * onCheckCallSuccess when a CheckCall comes back and onCheckCallFailure with a service-level
 * NetworkResponse in every other case.
 */
package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.android.network.IResponseHandler
import com.brabevo.android.network.NetworkResponse
import com.brabevo.navispherecarrier.domain.driverlog.CheckCall

class CheckCallSubmitHandler(private val mCheckCallListener: ICheckCallVolleyService.SubmitCheckCallListener) : IResponseHandler<NetworkResponse<CheckCall>, NetworkResponse<Void>> {

    override fun handleError(response: NetworkResponse<Void>?) {
        if(response != null)
            // Library error responses are mapped with toServiceNetworkResponse, while a missing
            // error falls back to NetworkResponse(-500, null).
            mCheckCallListener.onCheckCallFailure(com.brabevo.navispherecarrier.services.responses.NetworkResponse.toServiceNetworkResponse(response))
        else
            mCheckCallListener.onCheckCallFailure(com.brabevo.navispherecarrier.services.responses.NetworkResponse(-500, null))
    }

    override fun handleResponse(response: NetworkResponse<CheckCall>?) {
        // An absent response, payload or present value is not treated as success; it is reported
        // through handleError(null) as the -500 failure.
        if(response != null && response.response != null && response.response.isPresent) {
            mCheckCallListener.onCheckCallSuccess(response.response.get())
        } else {
            handleError(null)
        }
    }

}
