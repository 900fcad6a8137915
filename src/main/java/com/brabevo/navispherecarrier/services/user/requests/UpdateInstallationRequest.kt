package com.brabevo.navispherecarrier.services.user.requests

import com.brabevo.navispherecarrier.domain.device.Device
import java.util.Date

/**
 * Body of the update-installation call.
 */
data class UpdateInstallationRequest(
    val id: Int,
    val userId: Int,
    val firebaseToken: String?,
    val versionNumber: String?,
    val device: Device?,
    val updateDate: Date?
)
