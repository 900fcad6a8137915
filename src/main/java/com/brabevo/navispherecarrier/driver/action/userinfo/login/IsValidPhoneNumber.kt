/*
 * Describes a phone-number validation step; building one only sets the default Crashlytics level
 * to info.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login

import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class IsValidPhoneNumber(location: ActionLocation, val phone: String) : DriverEventBase(actionLocation = location) {

    override val eventName: String get() {
        return IsValidPhoneNumber::class.java.simpleName
    }

    init {
        setDefaultCrashlyticsLog(Log.INFO)
    }

    /**
     * Init does not call this, so the line "IsValidPhoneNumber validating their phone number" is
     * written only when something calls it.
     */
    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() = "validating their phone number"

}
