/*
 * Builds and shows the alert dialogs behind the settings report card for location, location
 * accuracy, notifications, power mode, data saver and tracking consent. Each status handler asks
 * its ISystemSettingsStatus for a SystemSettingsStatus computed from the shared DiagnosticStats,
 * then picks the message, title and buttons from that value. Buttons that need action request
 * runtime permissions on the passed Activity, open a system settings screen, or hand off to the
 * Navigate* helpers. The consent flow reads LoadStore and then either confirms or prompts, sending
 * the choice through LoadActionCreator or AnalyticsActionCreator. The object keeps no state, and
 * every call creates its own builder, so the functions can be called in any order.
 */
package com.brabevo.navispherecarrier.driver.settingsReportCard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build

import androidx.core.app.ActivityCompat

import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.android.core.systemSettings.DeviceManufacturer
import com.brabevo.android.core.systemSettings.ISystemSettingsStatus
import com.brabevo.android.core.systemSettings.SystemSettingsStatus
import com.brabevo.android.core.view.DeviceUtils
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsEventWrapper
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeMapBuilder
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent
import com.brabevo.navispherecarrier.driver.enums.ActionName
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A stateless singleton whose functions each take their collaborators as parameters instead of
 * holding references.
 */
object TrackingSettingsDialog {

    /**
     * This method decides which dialog to show
     * based on the current status of the location settings.
     */
    fun showLocationStatusDialog(
            locationServicesSettingStatus: ISystemSettingsStatus,
            diagnosticStats: DiagnosticStats,
            context: Activity) {
        // The status is read once, when the click happens, so an open dialog does not change if
        // the user alters the setting while it is showing.
        val settingStatus = locationServicesSettingStatus.getSettingStatus(diagnosticStats)
        val builder = AlertDialog.Builder(context)
        // Only ALWAYS, LIMITED and NONE produce a dialog; any other status falls into else, and
        // the builder is dropped without anything being shown.
        when (settingStatus) {
            SystemSettingsStatus.ALWAYS -> {
                // ALWAYS needs no action from the user, so the dialog offers only a close button.
                builder.setMessage(R.string.location_status_dialog_always_message)
                        .setTitle(R.string.location_status_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            SystemSettingsStatus.LIMITED -> {
                builder.setMessage(R.string.location_status_dialog_limited_message)
                        .setTitle(R.string.location_status_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.menu_settings_title) { di, _ ->
                            di.dismiss()
                            // From Q onward background location is a separate runtime permission,
                            // so LIMITED asks for ACCESS_BACKGROUND_LOCATION; older versions open
                            // the system location source settings screen instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // 9004 is the request code, and the activity passed as context
                                // receives the user's answer in its permission result callback
                                // under that same code.
                                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 9004)
                            } else {
                                context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                        }
                        .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            SystemSettingsStatus.NONE -> {
                // Both branches show the same message. Only when the GPS and network providers
                // both report enabled can the button request coarse and fine permission; if either
                // is off, the else branch always opens location source settings.
                if (diagnosticStats.hasGPSProviderEnabled() && diagnosticStats.hasNetworkProviderEnabled()) {
                    builder.setMessage(R.string.location_status_dialog_none_message)
                            .setTitle(R.string.location_status_dialog_title).setCancelable(true)
                            .setPositiveButton(R.string.menu_settings_title) { di, _ ->
                                di.dismiss()
                                // When DeviceUtils.hasPie() is false, the button falls back to the
                                // location source settings screen, as the provider-off branch
                                // does.
                                if (DeviceUtils.hasPie()) {
                                    ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 9004)
                                } else {
                                    context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                }
                            }
                            .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
                } else {
                    builder.setMessage(R.string.location_status_dialog_none_message)
                            .setTitle(R.string.location_status_dialog_title).setCancelable(true)
                            .setPositiveButton(R.string.menu_settings_title) { di, _ ->
                                di.dismiss()
                                context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
                }
            }
            else -> {}
        }

    }

    /**
     * Follows showLocationStatusDialog but builds with MaterialAlertDialogBuilder and the
     * ChrAlertDialog style. Only ALWAYS and LIMITED have dialogs here, so a NONE status shows
     * nothing.
     */
    fun showLocationAccuracyStatusDialog(locationServicesSettingStatus: ISystemSettingsStatus, diagnosticStats: DiagnosticStats, context: Activity) {
        val settingStatus = locationServicesSettingStatus.getSettingStatus(diagnosticStats)
        val builder = MaterialAlertDialogBuilder(context, R.style.ChrAlertDialog)
        when (settingStatus) {
            SystemSettingsStatus.ALWAYS -> {
                builder.setMessage(R.string.location_accuracy_dialog_message_always)
                        .setTitle(R.string.location_accuracy_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            SystemSettingsStatus.LIMITED -> {
                builder.setMessage(R.string.location_accuracy_dialog_message_limited)
                        .setTitle(R.string.location_accuracy_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.menu_settings_title) { di, _ ->
                            di.dismiss()
                            // With DeviceUtils.hasAndroidS() true, the button asks for coarse and
                            // fine location together with the same 9004 request code; otherwise it
                            // opens location source settings.
                            if (DeviceUtils.hasAndroidS()) {
                                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 9004)
                            } else {
                                context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                        }
                        .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            else -> {}
        }
    }

    /**
     * Only ALWAYS and NONE have dialogs; LIMITED or any other status returns without showing
     * anything.
     */
    fun notificationStatusClickEvent(
            notificationsSettingStatus: ISystemSettingsStatus,
            diagnosticStats: DiagnosticStats,
            context: Activity) {
        val settingStatus = notificationsSettingStatus.getSettingStatus(diagnosticStats)
        val builder = AlertDialog.Builder(context)
        when (settingStatus) {
            SystemSettingsStatus.ALWAYS -> {
                builder.setMessage(R.string.notification_status_dialog_always_message)
                        .setTitle(R.string.notification_status_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            SystemSettingsStatus.NONE -> {
                builder.setMessage(R.string.notification_status_dialog_none_message)
                        .setTitle(R.string.notification_status_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.menu_settings_title) { di, _ ->
                            di.dismiss()
                            // The dialog is dismissed first, so it is already gone when the app's
                            // notification settings screen opens.
                            NavigateNotificationSettings.openAppNotificationSettings(context)
                        }
                        .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            else -> {}
        }
    }

    /**
     * The text depends on two inputs: the status picks always versus none wording, and
     * DeviceUtils.getDeviceManufacturer() picks power mode versus battery saver strings.
     */
    fun powerModeStatusClickEvent(
            powerModeSettingStatus: ISystemSettingsStatus,
            diagnosticStats: DiagnosticStats,
            context: Activity) {
        val settingStatus = powerModeSettingStatus.getSettingStatus(diagnosticStats)
        val builder = AlertDialog.Builder(context)
        // These start empty and are set only by a matching manufacturer branch; a manufacturer
        // value outside null, SAMSUNG and OTHER leaves both empty, and the dialog shows with a
        // blank title and message.
        var message = ""
        var title = ""
        when (settingStatus) {
            SystemSettingsStatus.ALWAYS -> {
                // SAMSUNG gets the power_mode strings, while null and OTHER share the
                // battery_saver ones. For example, ALWAYS on an OTHER device shows
                // battery_saver_status_dialog_title with
                // battery_saver_status_dialog_always_message.
                when (DeviceUtils.getDeviceManufacturer()) {
                    null -> {
                        message = context.resources.getString(
                                R.string.battery_saver_status_dialog_always_message)
                        title = context.resources.getString(
                                R.string.battery_saver_status_dialog_title)
                    }
                    DeviceManufacturer.SAMSUNG -> {
                        message = context.resources.getString(
                                R.string.power_mode_status_dialog_always_message)
                        title = context.resources.getString(
                                R.string.power_mode_status_dialog_title)
                    }
                    DeviceManufacturer.OTHER -> {
                        message = context.resources.getString(
                                R.string.battery_saver_status_dialog_always_message)
                        title = context.resources.getString(
                                R.string.battery_saver_status_dialog_title)
                    }
                    else -> {}
                }
                // The dialog is shown after the switch whatever branch ran, and ALWAYS offers only
                // a close button.
                builder.setMessage(message)
                        .setTitle(title).setCancelable(true)
                        .setPositiveButton(R.string.notice_close) { di, w ->
                            di.dismiss()
                        }.show()
            }
            // NONE uses the _none_message strings with the same manufacturer split and adds a
            // settings button.
            SystemSettingsStatus.NONE -> {
                when (DeviceUtils.getDeviceManufacturer()) {
                    null -> {
                        message = context.resources.getString(
                                R.string.battery_saver_status_dialog_none_message)
                        title = context.resources.getString(
                                R.string.battery_saver_status_dialog_title)
                    }
                    DeviceManufacturer.SAMSUNG -> {
                        message = context.resources.getString(
                                R.string.power_mode_status_dialog_none_message)
                        title = context.resources.getString(R.string.power_mode_status_dialog_title)
                    }
                    DeviceManufacturer.OTHER -> {
                        message = context.resources.getString(
                                R.string.battery_saver_status_dialog_none_message)
                        title = context.resources.getString(
                                R.string.battery_saver_status_dialog_title)
                    }
                    else -> {}
                }

                // This positive listener opens power mode settings without calling dismiss; the
                // framework AlertDialog still closes itself after a button listener runs.
                builder.setMessage(message)
                        .setTitle(title).setCancelable(true)
                        .setPositiveButton(R.string.menu_settings_title) { di, w ->
                            NavigatePowerModeSetting.openPowerModeSettings(context)
                        }
                        .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            else -> {}
        }
    }

    /**
     * ALWAYS shows a close-only dialog, and LIMITED offers a route to the general app settings;
     * NONE and other statuses show nothing.
     */
    fun dataSaverStatusClickEvent(
            dataSaverSettingStatus: ISystemSettingsStatus,
            diagnosticStats: DiagnosticStats,
            context: Activity) {
        val settingStatus = dataSaverSettingStatus.getSettingStatus(diagnosticStats)
        val builder = AlertDialog.Builder(context)
        when (settingStatus) {
            SystemSettingsStatus.ALWAYS -> {
                builder.setMessage(R.string.data_saver_status_dialog_always_message)
                        .setTitle(R.string.data_saver_status_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            SystemSettingsStatus.LIMITED -> {
                builder.setMessage(R.string.data_saver_status_dialog_limited_message)
                        .setTitle(R.string.data_saver_status_dialog_title).setCancelable(true)
                        .setPositiveButton(R.string.menu_settings_title) { di, _ ->
                            NavigateGeneralAppSettings.openGeneralSettings(context)
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
            }
            else -> {}
        }
    }

    /**
     * Which dialog appears depends on LoadStore at click time: a load still needing consent gets
     * the accept/cancel prompt, and otherwise a close-only success message confirms that consent
     * is in place.
     */
    fun trackingConsentClickEvent(
            context: Activity,
            loadActionCreator: LoadActionCreator,
            requestTrackingConsent: RequestTrackingConsent,
            loadStore: LoadStore,
            userLoginStore: UserLoginStore,
            analyticsActionCreator: AnalyticsActionCreator,
            user: IUser
    ) {
        // This builder is used only in the else branch; the prompt path builds its own appcompat
        // dialog.
        val builder = AlertDialog.Builder(context)
        if (loadStore.requiresTrackingConsent()) {
            showLoadTrackingConsentPrompt(
                    requestTrackingConsent,
                    loadActionCreator,
                    loadStore,
                    userLoginStore,
                    analyticsActionCreator,
                    user,
                    context
            )
        } else {
            builder.setMessage(R.string.tracking_consent_dialog_message_success)
                    .setTitle(R.string.tracking_consent_dialog_title).setCancelable(true)
                    .setPositiveButton(R.string.notice_close) { di, _ -> di.dismiss() }.show()
        }
    }

    /**
     * Shows an untitled prompt whose buttons either record consent for the current load or log
     * that the driver declined.
     */
    private fun showLoadTrackingConsentPrompt(
            requestTrackingConsent: RequestTrackingConsent,
            loadActionCreator: LoadActionCreator, loadStore: LoadStore,
            userLoginStore: UserLoginStore,
            analyticsActionCreator: AnalyticsActionCreator,
            user: IUser,
            context: Activity
    ) {
        // Uses the androidx.appcompat AlertDialog, unlike the framework AlertDialog used by the
        // status handlers, so its look follows the app's AppCompat theme.
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        // Accepting passes the current load's detail number, the user and the given
        // RequestTrackingConsent to updateTrackingConsent, tagged with TRACKING_SETTINGS_ACTIVITY.
        builder.setMessage(R.string.load_tracking_dialog_message)

        //Positive button
        builder.setPositiveButton(R.string.dialog_accept) { di, _ ->
            loadActionCreator.updateTrackingConsent(
                    ActionLocation.TRACKING_SETTINGS_ACTIVITY,
                    user,
                    loadStore.loadState.loadDetail.number,
                    requestTrackingConsent)
        }
        //Negative button
        builder.setNegativeButton(R.string.dialog_cancel) { di, _ ->
            val builder = AdobeMapBuilder()

            // Load detail and driver user are added to the analytics map only when all three
            // values are present; if any is missing, the event is still sent, just without those
            // details.
            if (null != loadStore.loadState && null != loadStore.loadState.loadDetail && null != userLoginStore.driverUser) {
                builder.addLoadDetail(loadStore.loadState.loadDetail)
                builder.addUser(userLoginStore.driverUser)
            }
            // Every cancel sends a DENY_LOAD_TRACKING event, whether or not the details were
            // added.
            analyticsActionCreator.sendEvent(
                    AnalyticsEventWrapper(
                            ActionLocation.TRACKING_SETTINGS_ACTIVITY,
                            AdobeActionEvent(
                                    ActionName.DENY_LOAD_TRACKING,
                                    builder.build())))
            // The dialog closes only after the denial event has been handed to
            // analyticsActionCreator.
            di.dismiss()
        }
        // create() builds the dialog from the builder's settings, and show() then puts it on
        // screen.
        val dialog = builder.create()

        // show alert dialog
        dialog.show()
    }

    @JvmStatic
    fun showTrackingSettingsDialog(
            activityContext: Activity?,
            analyticsActionCreator: AnalyticsActionCreator,
            actionLocation: ActionLocation,
            actionNameSettings: ActionName,
            actionNameIgnore: ActionName) {
        // A null activityContext throws NullPointerException here before any dialog is built or
        // any event is sent.
        androidx.appcompat.app.AlertDialog.Builder(activityContext!!)
                .setMessage(R.string.tracking_settings_dialog_message)
                .setTitle(R.string.tracking_settings_dialog_title)
                .setPositiveButton(
                        R.string.tracking_settings_card_toolbar_title) { dialog, _ ->
                    dialog.dismiss()
                    // Before TrackingSettingsActivity is started, the caller-supplied
                    // actionNameSettings is logged at actionLocation with no data map, so each
                    // screen can record its own event name for the same dialog.
                    analyticsActionCreator.sendEvent(
                            AnalyticsEventWrapper(actionLocation, AdobeActionEvent(actionNameSettings, null))
                    )
                    TrackingSettingsActivity.startActivity(activityContext)
                }.setNegativeButton(R.string.ignore) { dialog, _ ->
                    dialog.dismiss()
                    // Ignoring only logs actionNameIgnore and leaves the user on the current
                    // screen.
                    analyticsActionCreator.sendEvent(
                            AnalyticsEventWrapper(actionLocation, AdobeActionEvent(actionNameIgnore, null))
                    )
                }
                .create()
                .show()
    }
}
