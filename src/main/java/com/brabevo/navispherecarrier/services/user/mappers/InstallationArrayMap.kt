package com.brabevo.navispherecarrier.services.user.mappers

import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.services.user.response.InstallationResponse
import rx.functions.Func1

/**
 * Turns an array of installation answers into installations, in the same order.
 */
class InstallationArrayMap : Func1<Array<InstallationResponse>, Array<Installation>> {

    private val installationMap = InstallationMap()

    override fun call(responses: Array<InstallationResponse>): Array<Installation> {
        return responses.map { installationMap.call(it) }.toTypedArray()
    }
}
