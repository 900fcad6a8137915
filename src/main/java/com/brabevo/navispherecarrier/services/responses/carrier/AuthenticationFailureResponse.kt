package com.brabevo.navispherecarrier.services.responses.carrier

import com.brabevo.android.core.responses.AuthenticationExceptionReason

/**
 * Error body of a failed login; the reason tells a lock-out from wrong credentials.
 */
data class AuthenticationFailureResponse(val reason: AuthenticationExceptionReason?)
