package com.brabevo.navispherecarrier.services.user.response

/**
 * A model that serves as the response for
 * the user sign-in service endpoint.
 */
data class UserLoginResponse(
    val id: Int,
    val username: String,
    val password: String
)
