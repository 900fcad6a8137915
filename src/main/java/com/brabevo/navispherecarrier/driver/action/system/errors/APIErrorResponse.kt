/*
 * Pairs an integer error type with the array of API errors that were returned.
 */
package com.brabevo.navispherecarrier.driver.action.system.errors

data class APIErrorResponse(val type: Int, val errors: Array<APIError>)
