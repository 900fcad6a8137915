package com.brabevo.navispherecarrier.services.user.requests

/**
 * A model to serve as the request to authenticate
 * a user with in the navisphere ecosystem.
 */
data class UserLoginRequest(
    val username: String,
    val password: String
)
