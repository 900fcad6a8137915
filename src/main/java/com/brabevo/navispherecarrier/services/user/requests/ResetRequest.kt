package com.brabevo.navispherecarrier.services.user.requests

/**
 * A model that serves as the request body
 * for the user password reset service.
 */
data class ResetRequest (
    val hCaptchaResponse: String?
)
