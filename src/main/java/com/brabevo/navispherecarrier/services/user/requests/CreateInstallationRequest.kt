package com.brabevo.navispherecarrier.services.user.requests

import com.brabevo.navispherecarrier.domain.device.Device

/**
 * Body of the create-installation call.
 */
data class CreateInstallationRequest(
    val userId: Int,
    val firebaseToken: String?,
    val versionNumber: String?,
    val device: Device?
)
