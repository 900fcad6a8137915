/*
 * Answers check-call requests without networking: each call uses only the request's listener,
 * replying immediately with fake data, so the submitted CheckCall is ignored.
 */
package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.navispherecarrier.domain.driverlog.CheckCall

class DemoCheckCallService : ICheckCallVolleyService {

    override fun getCheckCalls(request: CheckCallRequest<*>) {
        handleListener(request)
    }

    override fun submitCheckCall(request: CheckCallRequest<*>, checkCall: CheckCall) {
        handleListener(request)
    }

    private fun handleListener(request: CheckCallRequest<*>) {
        val checkCallListener = request.checkCallListener
        // The Get cast is tried first, so a listener implementing both interfaces gets the fake
        // array, and one implementing neither gets no callback.
        val getListener = checkCallListener as? ICheckCallVolleyService.GetCheckCallListener
        if (getListener != null) {
            getListener.onCheckCallSuccess(CheckCall.createFakeArray())
        } else {
            val submitListener = checkCallListener as? ICheckCallVolleyService.SubmitCheckCallListener
            submitListener?.onCheckCallSuccess(CheckCall.createFake())
        }
    }
}
