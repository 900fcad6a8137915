/*
 * Event marking a request for a user's consent versions. Construction runs three steps in order: a
 * default Crashlytics record at INFO priority, then an Adobe action event, then a Datadog info
 * line. Only the Adobe setup sets this class apart from the other request events.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.consent

import android.util.Log
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder
import com.brabevo.navispherecarrier.driver.enums.ActionName
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger

class RequestGetUserConsent(actionLocation: ActionLocation, val user: IUser) : DriverEventBase(actionLocation) {
    init {
        setDefaultCrashlyticsLog(Log.INFO)
        initAdobe()
        logDatadog()
    }

    override val eventName: String get() {
        return TAG
    }

    private fun initAdobe() {
        // The Adobe event uses ActionName.ENTER_SECURITY_TOKEN, and its data map holds only the
        // driver app name added by the builder.
        adobeLog = AdobeActionEvent(
            ActionName.ENTER_SECURITY_TOKEN,
            AdobeMapBuilder().apply {
                addDriverAppName()
            }.build()
        )
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("${eventName} ${eventDescription}")
    }

    override val eventDescription: String get() {
        return "Request user consent version(s)"
    }

    companion object {
        private val TAG = "RequestGetUserConsent"
    }
}
