/*
 * Holds an error type code and an optional list of error entries from an API.
 */
package com.brabevo.navispherecarrier.services.responses

data class APIErrorResponse(val type: Int, val errors: List<APIErrorOverview>?) {

    interface Json {
        companion object {
            const val TYPE = "type"
            const val ERRORS = "errors"
        }
    }
}
