package com.brabevo.navispherecarrier.driver.action.system.errors

import com.brabevo.navispherecarrier.services.responses.APIErrorDescription

/**
 * One entry of an error body's "errors" list: its message and, when present, the coded
 * description.
 */
data class APIError(val message: String, val code: APIErrorDescription?)
