/*
 * Defines the shared shape of load-list driver events built on DriverEventBase.
 */
package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase

/**
 * Sealed; subclasses that have no load number, user id or tracking id pass null for them.
 */
sealed class LoadListAction(
    actionLocation: ActionLocation,
    val phoneNumber:String,
    val loadNumber:Int?,
    val userId: Int?,
    val trackingId: Int?) : DriverEventBase(actionLocation) {

}
