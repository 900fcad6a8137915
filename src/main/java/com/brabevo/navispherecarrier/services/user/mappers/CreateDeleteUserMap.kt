/*
 * Builds the body of the delete-user call, with or without free text for the reason.
 */
package com.brabevo.navispherecarrier.services.user.mappers

import com.brabevo.navispherecarrier.services.user.requests.DeleteUserRequest

class CreateDeleteUserMap {

    companion object {

        /**
         * otherReason keeps its default of null, so only userId and reasonKey are set.
         */
        fun create(userId: String, reasonKey: String): DeleteUserRequest {
            return DeleteUserRequest(userId, reasonKey)
        }

        /**
         * All three fields are set.
         */
        fun createWithOtherReason(userId: String, reasonKey: String, otherReason: String): DeleteUserRequest {
            return DeleteUserRequest(userId, reasonKey, otherReason)
        }
    }
}
