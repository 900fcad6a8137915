/*
 * Records that tracking stopped for a driver and logs it to Datadog at construction. Its
 * description carries the same driver, tracking key, tracking id and installation fields as the
 * auto-tracking start event, but unlike that event it leaves DatadogUtils.activeInstallationId
 * untouched.
 */
package com.brabevo.navispherecarrier.driver.action.load.tracking

import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyCollection
import com.brabevo.navispherecarrier.domain.notifications.NotificationPropertyKey
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore

class ProcessStopTracking(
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
        return "Process Stop Tracking"
    }

    /**
     * Kotlin string concatenation turns a null link in the userInfoStore chain into the text null,
     * so a missing installation gives installationId: null rather than an exception.
     */
    override val eventDescription: String get() {
        return "Process Stop Tracking for: " +
                "driver: " + driver.getUserId() +
                " trackingKey: " + collection.getProperty(NotificationPropertyKey.TRACKING_KEY) +
                " trackingId: " + collection.getProperty(NotificationPropertyKey.TRACKING_ID) +
                " installationId: " + userInfoStore?.userState?.installation?.id
    }

    override fun logDatadog() {
        DatadogLogger.logInfo("$eventName $eventDescription")
    }
}
