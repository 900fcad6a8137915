/*
 * A compound view that inflates its tracking indicator layout and sets its icon, label and text
 * colour from the device's setting statuses, the tracking object and the load store.
 * getTrackingIcon reads each setting status through getSettingStatus and logs it, then reads them
 * again into a list. Data saver and fine location are added to that list only on newer Android
 * versions. It then picks a green, red, yellow or gray state from the tracking status, the
 * tracking consent requirement and that list. Every path that does not reach the coloured branches
 * falls through to the gray state at the end.
 */
package com.brabevo.navispherecarrier.driver.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.android.core.systemSettings.ISystemSettingsStatus
import com.brabevo.android.core.systemSettings.SystemSettingsStatus
import com.brabevo.android.core.view.DeviceUtils
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.databinding.ControlTrackingIndicatorBinding
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.load.LoadStore

class TrackingIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr, defStyleRes
) {
    /**
     * Inflating with attachToParent set to true adds the layout as a child of this LinearLayout,
     * and the binding keeps references to its icon and text views.
     */
    private var binding: ControlTrackingIndicatorBinding =
        ControlTrackingIndicatorBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Returns nothing and only updates the bound views. Each status is fetched once for logging
     * and again for the decision list, so the logged value and the decided value come from
     * separate calls.
     */
    fun getTrackingIcon(
        diagnosticStats: DiagnosticStats,
        trackingObject: ITracking?,
        dataSaverSettingStatus: ISystemSettingsStatus,
        locationServicesSettingStatus: ISystemSettingsStatus,
        fineLocationServiceSystemSettingStatus: ISystemSettingsStatus,
        powerModeSettingStatus: ISystemSettingsStatus,
        notificationsSettingStatus: ISystemSettingsStatus,
        loadStore: LoadStore
    ) {

        // log each of the setting statuses
        when (locationServicesSettingStatus.getSettingStatus(diagnosticStats)) {
            SystemSettingsStatus.LIMITED -> DatadogLogger.logInfo("Location Permissions: While in Use")
            SystemSettingsStatus.ALWAYS -> DatadogLogger.logInfo("Location Permissions: Always Allow")
            SystemSettingsStatus.NONE -> DatadogLogger.logInfo("Location Permissions: Not Enabled")
            SystemSettingsStatus.NA -> DatadogLogger.logInfo("Location Permissions: Not Enabled")
            else -> {}
        }

        // Data saver is logged on every version, even though it only counts towards the result on
        // Nougat and above.
        when (dataSaverSettingStatus.getSettingStatus(diagnosticStats)) {
            SystemSettingsStatus.NONE, SystemSettingsStatus.NA -> DatadogLogger.logInfo("Data Saver : Not Enabled")
            SystemSettingsStatus.ALWAYS -> DatadogLogger.logInfo("Data Saver : Enabled")
            SystemSettingsStatus.LIMITED -> DatadogLogger.logInfo("Data Saver : Not Enabled")
            else -> {}
        }

        // ALWAYS and LIMITED log the same text as the location services check above. Only NONE and
        // NA are labelled as fine location.
        when (fineLocationServiceSystemSettingStatus.getSettingStatus(diagnosticStats)) {
            SystemSettingsStatus.LIMITED -> DatadogLogger.logInfo("Location Permissions: While in Use")
            SystemSettingsStatus.ALWAYS -> DatadogLogger.logInfo("Location Permissions: Always Allow")
            SystemSettingsStatus.NONE -> DatadogLogger.logInfo("Fine Location Permissions: Not Enabled")
            SystemSettingsStatus.NA -> DatadogLogger.logInfo("Fine Location Permissions: Not Enabled")
            else -> {}
        }

        // Here LIMITED logs "Enabled" and ALWAYS logs "Not Enabled". NONE and NA log nothing.
        when (powerModeSettingStatus.getSettingStatus(diagnosticStats)) {
            SystemSettingsStatus.LIMITED -> DatadogLogger.logInfo("Power Mode Permissions: Enabled")

            SystemSettingsStatus.ALWAYS -> DatadogLogger.logInfo("Power Mode Permissions: Not Enabled")
            else -> {}
        }

        when (notificationsSettingStatus.getSettingStatus(diagnosticStats)) {
            SystemSettingsStatus.NONE, SystemSettingsStatus.NA -> DatadogLogger.logInfo("Push Notifications: Not Enabled")

            SystemSettingsStatus.ALWAYS -> DatadogLogger.logInfo("Push Notifications: Enabled")
            SystemSettingsStatus.LIMITED -> DatadogLogger.logInfo("Push Notifications: Not Enabled")
            else -> {}
        }
        // The list always holds three statuses and up to five. A null entry fails the all-ALWAYS
        // check and matches none of the any checks, so it leads to gray.
        val trackingPermissions = ArrayList<SystemSettingsStatus?>()
        trackingPermissions.add(locationServicesSettingStatus.getSettingStatus(diagnosticStats))
        trackingPermissions.add(powerModeSettingStatus.getSettingStatus(diagnosticStats))
        trackingPermissions.add(notificationsSettingStatus.getSettingStatus(diagnosticStats))

        // data saver setting is only checked on Android N and above
        if (DeviceUtils.hasNougat()) {
            trackingPermissions.add(dataSaverSettingStatus.getSettingStatus(diagnosticStats))
        }

        if (DeviceUtils.hasAndroidS()) {
            trackingPermissions.add(fineLocationServiceSystemSettingStatus.getSettingStatus(diagnosticStats))
        }
        // Passes when there is no load detail or consent is not required. A load detail with
        // consent required skips straight to gray.
        if (loadStore.getLoadState().loadDetail == null || !loadStore.requiresTrackingConsent()) {
            // A null trackingObject makes the status null, which fails this check. INACTIVE and
            // UNKNOWN also fall through to gray.
            if (trackingObject?.currentStatus?.trackingStatus != null && trackingObject?.currentStatus?.trackingStatus != TrackingStatusType.INACTIVE && trackingObject?.currentStatus?.trackingStatus != TrackingStatusType.UNKNOWN) {
                // The consent check is repeated because the outer condition also passes with a
                // null load detail while consent is still required. Example: [ALWAYS, ALWAYS,
                // ALWAYS] with no consent needed gives green.
                if (trackingPermissions.all { it === SystemSettingsStatus.ALWAYS } && !loadStore.requiresTrackingConsent()) {
                    binding.trackingIndicatorIcon.setImageResource(R.drawable.track_and_trace_icon_green)
                    binding.trackingIndicatorText.setText(R.string.tracking_indicator_is_tracking)
                    binding.trackingIndicatorText.setTextColor(
                        context.resources.getColor(R.color.tracking_color_success)
                    )

                } else if (trackingPermissions.any { it === SystemSettingsStatus.NONE }) {
                    // Any NONE gives red, even when consent is required. NA does not count here,
                    // so [ALWAYS, NONE, LIMITED] is red.
                    binding.trackingIndicatorIcon.setImageResource(R.drawable.track_and_trace_icon_red)
                    binding.trackingIndicatorText.setText(R.string.tracking_indicator_is_not_tracking)
                    binding.trackingIndicatorText.setTextColor(
                        context.resources.getColor(R.color.tracking_color_error)
                    )
                    DatadogLogger.logInfo("Location Permissions: Not Enabled")
                } else if (trackingPermissions.any { it === SystemSettingsStatus.LIMITED } && !loadStore.requiresTrackingConsent()) {
                    // Reached only when no entry is NONE, at least one is LIMITED, and consent is
                    // not required. Example: [ALWAYS, LIMITED, ALWAYS] gives yellow.
                    binding.trackingIndicatorIcon.setImageResource(R.drawable.track_and_trace_icon_yellow)
                    binding.trackingIndicatorText.setText(R.string.tracking_indicator_is_partial_tracking)
                    binding.trackingIndicatorText.setTextColor(
                        context.resources.getColor(R.color.tracking_color_warning)
                    )
                } else {
                    // Covers active tracking with, for example, an NA entry and no NONE or
                    // LIMITED, or with consent still required.
                    binding.trackingIndicatorIcon.setImageResource(R.drawable.track_and_trace_icon_gray)
                    binding.trackingIndicatorText.setText(context.resources.getText(R.string.tracking_indicator_not_active))
                    binding.trackingIndicatorText.setTextColor(context.resources.getColor(R.color.tracking_gray))
                }
                // Returning here keeps the fallback below from overwriting the state just chosen.
                return
            }
        }
        // Fallback for an inactive, unknown or missing tracking status, or a load that still needs
        // consent.
        binding.trackingIndicatorIcon.setImageResource(R.drawable.track_and_trace_icon_gray)
        binding.trackingIndicatorText.setText(context.resources.getText(R.string.tracking_indicator_not_active))
        binding.trackingIndicatorText.setTextColor(context.resources.getColor(R.color.tracking_gray))
    }

}
