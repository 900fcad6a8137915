package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.navispherecarrier.domain.driverlog.CheckCall
import com.brabevo.navispherecarrier.services.responses.NetworkResponse

/**
 * Check calls of a load, answered through the listener carried by the request.
 */
interface ICheckCallVolleyService {

    /**
     * The request's listener must be a [GetCheckCallListener].
     */
    fun getCheckCalls(request: CheckCallRequest<*>)

    /**
     * The request's listener must be a [SubmitCheckCallListener].
     */
    fun submitCheckCall(request: CheckCallRequest<*>, checkCall: CheckCall)

    interface GetCheckCallListener {
        fun onCheckCallSuccess(checkCalls: Array<CheckCall>)
        fun onCheckCallFailure(networkResponse: NetworkResponse<Void>)
    }

    interface SubmitCheckCallListener {
        fun onCheckCallSuccess(checkCall: CheckCall)
        fun onCheckCallFailure(networkResponse: NetworkResponse<Void>)
    }
}
