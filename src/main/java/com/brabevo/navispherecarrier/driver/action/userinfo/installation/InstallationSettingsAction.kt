/*
 * Sealed base that adds a username and an installation id to DriverEventBase. Only subclasses in
 * this package and module can extend it.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.installation

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

sealed class InstallationSettingsAction(
    location: ActionLocation,
    val username:String,
    val installationId: Int
)
    : DriverEventBase(location)
