/*
 * Wraps an HTTP status code with an optional body and an optional error, and converts the network
 * library's response into this form.
 */
package com.brabevo.navispherecarrier.services.responses

import com.google.common.base.Optional

class NetworkResponse<Response>(val statusCode: Int, val mResponse: Response? = null, val throwable: Throwable? = null) {

    val response: Optional<Response>
        get() = Optional.fromNullable(mResponse)

    /**
     * Returns true when request was successful.
     */
    val isSuccessful: Boolean
        get() = statusCode in 200..299

    companion object {
        fun <T> toServiceNetworkResponse(networkResponse: com.brabevo.android.network.NetworkResponse<T>): NetworkResponse<T> {
            // The throwable is not carried over, so converted responses always have a null
            // throwable.
            return NetworkResponse(networkResponse.statusCode, networkResponse.mResponse)
        }
    }

}
