/*
 * Copies an Installation into the body of the update-installation call, keeping the id.
 */
package com.brabevo.navispherecarrier.services.user.mappers

import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.services.user.requests.UpdateInstallationRequest

class UpdateInstallationMap {

    companion object {

        fun create(installation: Installation): UpdateInstallationRequest {
            // Unlike the create body, the id and the lastUpdated date (sent as updateDate) go
            // along. The deleted flag is not sent.
            return UpdateInstallationRequest(
                installation.id,
                installation.userId,
                installation.fireBaseToken,
                installation.versionNumber,
                installation.device,
                installation.lastUpdated
            )
        }
    }
}
