/*
 * Copies an Installation into the body of the create-installation call.
 */
package com.brabevo.navispherecarrier.services.user.mappers

import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.services.user.requests.CreateInstallationRequest

class CreateInstallationMap {

    companion object {

        /**
         * The server gives the new installation its id, so none is sent.
         */
        fun create(installation: Installation): CreateInstallationRequest {
            // Only userId, the messaging token, the version number and the device are copied. The
            // id, last-updated date and deleted flag are left out.
            return CreateInstallationRequest(
                installation.userId,
                installation.fireBaseToken,
                installation.versionNumber,
                installation.device
            )
        }
    }
}
