/*
 * Converts the server's installation answer into the domain Installation. It sets each field on an
 * Installation.Builder and then builds the object. The nested device answer becomes a Device, with
 * its OS type name resolved to an OSType constant.
 */
package com.brabevo.navispherecarrier.services.user.mappers

import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.domain.device.Installation
import com.brabevo.navispherecarrier.domain.device.OSType
import com.brabevo.navispherecarrier.services.user.response.DeviceResponse
import com.brabevo.navispherecarrier.services.user.response.InstallationResponse
import rx.functions.Func1

/**
 * Turns an installation answer into an installation.
 */
class InstallationMap : Func1<InstallationResponse, Installation> {

    override fun call(response: InstallationResponse): Installation {
        val builder = Installation.Builder()
        builder.setId(response.id)
        builder.setUserId(response.userId)
        // The answer's firebaseToken is stored as the installation's messaging token.
        builder.setMessagingToken(response.firebaseToken)
        builder.setVersionNumber(response.versionNumber)
        // A missing device answer leaves the device null, rather than an empty Device.
        builder.setDevice(response.deviceResponse?.let { toDevice(it) })
        builder.setLastUpdated(response.lastUpdateDate)
        builder.setDeleted(response.isDeleted)
        return builder.createInstallation()
    }

    /**
     * The OS type is matched by name regardless of case; an unknown name leaves it null.
     */
    private fun toDevice(deviceResponse: DeviceResponse): Device {
        return Device().apply {
            // A null osType matches no constant, because String.equals with a null argument
            // returns false, so oSType stays null. For example, "Foo" would match a constant named
            // FOO.
            oSType = OSType.values().firstOrNull { it.name.equals(deviceResponse.osType, ignoreCase = true) }
            make = deviceResponse.make
            model = deviceResponse.model
            version = deviceResponse.version
        }
    }
}
