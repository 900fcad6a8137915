package com.brabevo.navispherecarrier.services.user.requests

/**
 * A model that serves as the request body
 * for the service call to submit a password reset.
 */
data class SubmitTokenRequest(
    val passwordText: String,
    val resetCode: String
)
