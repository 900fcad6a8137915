/*
 * Marks an hCaptcha token as valid. Construction sets the default Crashlytics log level to info
 * and then sends the event to Datadog.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.authentication

import android.util.Log
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class ValidHCaptchaToken(location: ActionLocation): DriverEventBase(location) {

    /**
     * The getters below have no backing fields, so logging here already yields "ValidHCaptchaToken
     * Valid HCaptcha".
     */
    init {
        setDefaultCrashlyticsLog(Log.INFO)
        logDatadog()
    }

    override val eventName: String get() {
        return ValidHCaptchaToken::class.java.simpleName
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription get() = "Valid HCaptcha"

}
