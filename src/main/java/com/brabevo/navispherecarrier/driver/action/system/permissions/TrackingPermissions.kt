/*
 * Groups the location-tracking permission events under one sealed PermissionEvent subtype, so
 * when-expressions over it can be exhaustive.
 */
package com.brabevo.navispherecarrier.driver.action.system.permissions

import com.brabevo.navispherecarrier.driver.action.ActionLocation

sealed class TrackingPermissions(actionLocation: ActionLocation) : PermissionEvent(actionLocation)
