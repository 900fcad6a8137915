/*
 * Records the start of automatic tracking for a driver as a diagnostic event and writes it to
 * Datadog as soon as the object is built. The constructor's properties feed the name and
 * description getters, and logDatadog reads both after first publishing the current installation
 * id through DatadogUtils. The description is recomputed on every access, so it reflects the store
 * and the notification collection at the moment of logging.
 */
package com.brabevo.navispherecarrier.driver.action.load.autoTracking

import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyKey
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.util.DatadogUtils

class ProcessAutoTrackingStart(
    actionLocation: ActionLocation,
    val diagnosticStats: DiagnosticStats,
    val userInfoStore: UserInfoStore?,
    val driver: IDriverUser,
    val collection: NotificationPropertyCollection
) : DriverEventBase(actionLocation) {

    init {
        logDatadog()
    }

    override val eventName: String get() {
        return "Process Auto Tracking Start"
    }

    override val eventDescription: String get() {
        return "Process Auto Tracking Start for: " +
                "driver: " + driver.getUserId() +
                " trackingKey: " + collection.getProperty(NotificationPropertyKey.TRACKING_KEY) +
                " trackingId: " + collection.getProperty(NotificationPropertyKey.TRACKING_ID) +
                " installationId: " + userInfoStore?.userState?.installation?.id
    }

    override fun logDatadog() {
        // A null store, state or installation sets activeInstallationId to null and replaces any
        // earlier value before the info line is sent.
        val installationId = userInfoStore?.userState?.installation?.id?.toString()
        DatadogUtils.activeInstallationId = installationId
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
