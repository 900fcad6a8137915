package com.brabevo.navispherecarrier.services.user.requests

/**
 * Body of the delete-user call. otherReason is only sent with the "other" reason text.
 */
data class DeleteUserRequest(
    val userId: String,
    val reasonKey: String,
    val otherReason: String? = null
)
