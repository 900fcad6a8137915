/*
 * Bundles a user name, a user id, a reason key and free text, and any of these may be null.
 */
package com.brabevo.navispherecarrier.driver.view.deleteAccount

data class SubmitDeleteReason(
    val userName: String?,
    val userId: String?,
    val key: String?,
    val otherReason: String?
)
