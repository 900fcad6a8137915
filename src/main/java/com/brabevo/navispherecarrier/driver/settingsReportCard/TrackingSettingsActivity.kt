/*
 * Shows a settings report card for tracking, where each card reflects one device setting: location
 * access, location accuracy, notifications, power mode, data saver and tracking consent. onCreate
 * injects dependencies, inflates the layout and wires each card to a TrackingSettingsDialog
 * helper. onResume re-queries every status provider, recolours the per-card icons, and then
 * derives one overall tracking icon and text from the combined results. Cards whose provider
 * reports NA are hidden, and so are cards that the Android version or the locale excludes. The
 * loadStore decides whether the tracking consent row counts toward the overall result.
 */
package com.brabevo.navispherecarrier.driver.settingsReportCard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus
import com.brabevo.android.core.systemSettings.DeviceManufacturer
import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus
import com.brabevo.android.core.systemSettings.SystemSettingsStatus
import com.brabevo.android.core.view.DeviceUtils
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.load.RegionCode
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.load.RequestTrackingConsent
import com.brabevo.navispherecarrier.driver.databinding.ActivityTrackingSettingsCardBinding
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity
import java.util.Locale
import javax.inject.Inject

/**
 * Every injected field is filled by the viewComponent.inject call in onCreate, so none of them may
 * be read before that call runs.
 */
class TrackingSettingsActivity : UserScopeActivity() {

    /**
     * Each status provider takes diagnosticStats when it is queried, and the dialogs receive it
     * too, so one instance is shared by every status check on this screen.
     */
    @Inject
    lateinit var diagnosticStats: DiagnosticStats

    @Inject
    lateinit var locationServicesSettingStatus: LocationServiceSystemSettingStatus

    @Inject
    lateinit var fineLocationServiceSystemSettingStatus: FineLocationServiceSystemSettingStatus

    @Inject
    lateinit var dataSaverSettingStatus: DataSaverSystemSettingStatus

    @Inject
    lateinit var powerModeSettingStatus: PowerModeSystemSettingStatus

    @Inject
    lateinit var notificationsSettingStatus: PushNotificationSystemSettingStatus

    /**
     * Used for the screen-view event in onStart and passed into the consent dialog.
     */
    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    @Inject
    lateinit var loadActionCreator: LoadActionCreator

    /**
     * Read in onResume and trackingIconStatus to decide whether tracking consent is still
     * outstanding for the current load.
     */
    @Inject
    lateinit var loadStore: LoadStore

    @Inject
    lateinit var userLoginState: UserLoginStore

    @Inject
    lateinit var user: IUser

    /**
     * Assigned in onCreate right after injection; each status method writes into views through
     * this binding.
     */
    private lateinit var activityBinding: ActivityTrackingSettingsCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as NavDriverApp).viewComponent.inject(this)
        activityBinding = ActivityTrackingSettingsCardBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        val toolbar: Toolbar = activityBinding.activityTrackingSettingsToolbar
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Sets the power mode card title from the manufacturer before any status is read; a null
        // manufacturer hides the card here, before onResume runs.
        getBatterySaverTitle()

        activityBinding.systemLocationAccessStatusCard.setOnClickListener {
            TrackingSettingsDialog.showLocationStatusDialog(
                locationServicesSettingStatus,
                diagnosticStats,
                this
            )
        }

        // The accuracy card is visible only from Android S on; on older versions it keeps the
        // layout's visibility and has no click handler.
        if (DeviceUtils.hasAndroidS()) {
            activityBinding.systemLocationAccuracyStatusCard.visibility = View.VISIBLE
            activityBinding.systemLocationAccuracyStatusCard.setOnClickListener {
                TrackingSettingsDialog.showLocationAccuracyStatusDialog(
                    fineLocationServiceSystemSettingStatus,
                    diagnosticStats,
                    this
                )
            }
        }

        activityBinding.systemNotificationsStatusCard.setOnClickListener {
            TrackingSettingsDialog.notificationStatusClickEvent(
                notificationsSettingStatus,
                diagnosticStats,
                this
            )
        }

        activityBinding.systemPowerModeStatusCard.setOnClickListener {
            TrackingSettingsDialog.powerModeStatusClickEvent(
                powerModeSettingStatus,
                diagnosticStats,
                this
            )
        }

        activityBinding.systemDataSaverStatusCard.setOnClickListener {
            TrackingSettingsDialog.dataSaverStatusClickEvent(
                dataSaverSettingStatus,
                diagnosticStats,
                this
            )
        }

        // Opening the consent dialog passes the stores and user, so the dialog can read and
        // dispatch consent state itself; this activity only refreshes the consent icon when it
        // next resumes.
        activityBinding.systemTrackingConsentStatusCard.setOnClickListener {
            TrackingSettingsDialog.trackingConsentClickEvent(
                this,
                loadActionCreator,
                RequestTrackingConsent(
                    ActionLocation.TRACKING_SETTINGS_ACTIVITY,
                    null,
                    null
                ),
                loadStore,
                userLoginState,
                analyticsActionCreator,
                user

            )
        }

        // The privacy link is offered only for US, CA and MX locales; everywhere else the text
        // view is removed from layout entirely.
        if (isNorthAmerica()) {
            activityBinding.textViewPrivacyDetails.setOnClickListener {
                // Opens the URI from the privacy_details_link string resource in whatever app
                // handles ACTION_VIEW for it.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(baseContext.getString(R.string.privacy_details_link))
                    )
                )
            }
        } else {
            activityBinding.textViewPrivacyDetails.visibility = View.GONE
        }

    }

    /**
     * Runs on every start, so coming back to this screen from the background sends the screen
     * update again.
     */
    override fun onStart() {
        super.onStart()
        setAnalyticsOnStart()
    }

    private fun setAnalyticsOnStart() {
        val name: ScreenName = ScreenName.TRACKING_SETTINGS_SCREEN
        analyticsActionCreator.sendScreenUpdate(
            ActionLocation.TRACKING_SETTINGS_ACTIVITY,
            name,
            this, null
        )
    }

    /**
     * Statuses are re-read on every resume, so any setting the user changed while away shows up on
     * return without restarting the screen.
     */
    override fun onResume() {
        super.onResume()
        // The consent icon is refreshed only when there is a load detail, its tracking detail
        // needs consent, and its region is EU. In every other case the consent icon keeps whatever
        // image it had.
        if (loadStore.loadState.loadDetail != null) {
            if (loadStore.loadState?.trackingDetail != null &&
                loadStore.loadState.trackingDetail!!.needsTrackingConsent() &&
                loadStore.loadState.loadDetail!!.regionCode == RegionCode.EU
            ) {
                trackingConsentStatus()
            }
        }
        // Each of these per-card methods returns its status, but onResume discards the results;
        // trackingIconStatus queries the providers again on its own.
        locationServiceStatus()
        locationAccuracyServiceStatus()
        dataSaverStatus()
        powerModeStatus()
        notificationStatus()
        // Must run last because it overwrites the summary header using fresh provider reads and
        // the loadStore consent flag.
        trackingIconStatus()
    }

    /**
     * Reads the first configured locale on N and later, or the single legacy locale before N. The
     * country code is then compared exactly: en_US gives "US" and returns true, while en_GB gives
     * "GB" and returns false. A null locale or an empty country also returns false.
     */
    private fun isNorthAmerica(): Boolean {
        val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            baseContext.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            baseContext.resources.configuration.locale
        }
        val countryCode = locale?.country
        return countryCode == "US" || countryCode == "CA" || countryCode == "MX"
    }

    /**
     * Maps the location permission status to an icon: ALWAYS gives success, LIMITED gives warning
     * and NONE gives the tracking error icon. Each of these three also writes a Datadog info line.
     * NA hides the whole access card, and any other value, null included, leaves the icon as it
     * was. Each non-null status is also logged under the "LocationStatus" tag.
     */
    private fun locationServiceStatus(): SystemSettingsStatus? {
        val locationStatus = locationServicesSettingStatus.getSettingStatus(diagnosticStats)
        when (locationStatus) {
            SystemSettingsStatus.ALWAYS -> {
                activityBinding.systemLocationStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_settings_status_success)
                )
                DatadogLogger.logInfo("Location Permissions: Always Allow")
            }

            SystemSettingsStatus.LIMITED -> {
                activityBinding.systemLocationStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_settings_status_warning)
                )
                DatadogLogger.logInfo("Location Permissions: While in Use")
            }

            SystemSettingsStatus.NONE -> {
                activityBinding.systemLocationStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_tracking_error)
                )
                DatadogLogger.logInfo("Location Permissions: Not Enabled")
            }

            SystemSettingsStatus.NA -> {
                activityBinding.systemLocationAccessStatusCard.visibility = View.GONE
            }

            else -> {

            }
        }
        locationStatus?.let { Log.d("LocationStatus", it.name) }
        return locationStatus
    }

    /**
     * Like locationServiceStatus, but it handles only ALWAYS, LIMITED and NA and sends nothing to
     * Datadog. A NONE result falls through to the empty else branch, so the accuracy icon stays as
     * it was.
     */
    private fun locationAccuracyServiceStatus(): SystemSettingsStatus? {
        val locationAccuracyStatus =
            fineLocationServiceSystemSettingStatus.getSettingStatus(diagnosticStats)
        when (locationAccuracyStatus) {
            SystemSettingsStatus.ALWAYS -> {
                activityBinding.locationAccuracyStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icn_settings_status_success
                    )
                )
            }

            SystemSettingsStatus.LIMITED -> {
                activityBinding.locationAccuracyStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icn_settings_status_warning
                    )
                )
            }

            SystemSettingsStatus.NA -> {
                activityBinding.systemLocationAccuracyStatusCard.visibility = View.GONE
            }

            else -> {

            }
        }
        locationAccuracyStatus?.let { Log.d("FineLocationStatus", it.name) }
        return locationAccuracyStatus
    }

    /**
     * ALWAYS, LIMITED and NONE map to the success, warning and error icons. NA hides the data
     * saver card, and null or any other value changes nothing. The result is logged under the
     * "DataSaver" tag.
     */
    private fun dataSaverStatus(): SystemSettingsStatus? {
        val dataSaverStatus = dataSaverSettingStatus.getSettingStatus(diagnosticStats)
        when (dataSaverStatus) {
            SystemSettingsStatus.ALWAYS -> {
                activityBinding.systemDataSaverStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icn_settings_status_success
                    )
                )
            }

            SystemSettingsStatus.LIMITED -> {
                activityBinding.systemDataSaverStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icn_settings_status_warning
                    )
                )
            }

            SystemSettingsStatus.NONE -> {
                activityBinding.systemDataSaverStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_setting_status_error)
                )
            }

            SystemSettingsStatus.NA -> {
                activityBinding.systemDataSaverStatusCard.visibility = View.GONE
            }

            else -> {

            }
        }
        dataSaverStatus?.let { Log.d("DataSaver", it.name) }
        return dataSaverStatus
    }

    /**
     * Follows the same mapping as dataSaverStatus for the power mode card. Because
     * getBatterySaverTitle may already have hidden this card, an NA result here simply hides it
     * again.
     */
    private fun powerModeStatus(): SystemSettingsStatus? {
        val powerModeStatus = powerModeSettingStatus.getSettingStatus(diagnosticStats)
        when (powerModeStatus) {
            SystemSettingsStatus.ALWAYS -> {
                activityBinding.systemPowerModeStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icn_settings_status_success
                    )
                )
            }

            SystemSettingsStatus.LIMITED -> {
                activityBinding.systemPowerModeStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icn_settings_status_warning
                    )
                )
            }

            SystemSettingsStatus.NONE -> {
                activityBinding.systemPowerModeStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_setting_status_error)
                )
            }

            SystemSettingsStatus.NA -> {
                activityBinding.systemPowerModeStatusCard.visibility = View.GONE
            }

            else -> {

            }
        }
        powerModeStatus?.let { Log.d("PowerMode", it.name) }
        return powerModeStatus
    }

    /**
     * ALWAYS, LIMITED and NONE set the success, warning and error icons. ALWAYS logs "Enabled" to
     * Datadog, while both LIMITED and NONE log "Not Enabled". For NA only the icon view is hidden,
     * not the card.
     */
    private fun notificationStatus(): SystemSettingsStatus? {
        val notificationStatus = notificationsSettingStatus.getSettingStatus(diagnosticStats)
        when (notificationStatus) {
            SystemSettingsStatus.ALWAYS -> {
                activityBinding.systemNotificationStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_settings_status_success)
                )
                DatadogLogger.logInfo("Push Notifications: Enabled")
            }

            SystemSettingsStatus.LIMITED -> {
                activityBinding.systemNotificationStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_settings_status_warning)
                )
                DatadogLogger.logInfo("Push Notifications: Not Enabled")
            }

            SystemSettingsStatus.NONE -> {
                activityBinding.systemNotificationStatusIcn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icn_setting_status_error)
                )
                DatadogLogger.logInfo("Push Notifications: Not Enabled")
            }

            SystemSettingsStatus.NA -> {
                activityBinding.systemNotificationStatusIcn.visibility = View.GONE
            }

            else -> {

            }
        }
        notificationStatus?.let { Log.d("Notifications", it.name) }
        return notificationStatus
    }

    /**
     * Shows the error icon while loadStore still requires consent and the success icon once it
     * does not. onResume calls it only for EU loads that need consent.
     */
    private fun trackingConsentStatus() {
        val requiresTrackingConsent = loadStore.requiresTrackingConsent()
        if (requiresTrackingConsent) {
            activityBinding.systemTrackingConsentIcn.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icn_setting_status_error)
            )
        } else {
            activityBinding.systemTrackingConsentIcn.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icn_settings_status_success)
            )
        }
    }

    /**
     * Builds a list of fresh statuses for location, power mode and notifications. Data saver is
     * added on Nougat and later, and fine location on S and later, so the list holds three to five
     * entries. The branches are checked in order, and the first match sets the summary icon, title
     * and description.
     */
    private fun trackingIconStatus() {
        val trackingStatusList = ArrayList<SystemSettingsStatus?>()
        trackingStatusList.add(locationServicesSettingStatus.getSettingStatus(diagnosticStats))
        trackingStatusList.add(powerModeSettingStatus.getSettingStatus(diagnosticStats))
        trackingStatusList.add(notificationsSettingStatus.getSettingStatus(diagnosticStats))

        if (DeviceUtils.hasNougat()) {
            trackingStatusList.add(dataSaverSettingStatus.getSettingStatus(diagnosticStats))
        }
        if (DeviceUtils.hasAndroidS()) {
            trackingStatusList.add(fineLocationServiceSystemSettingStatus
                .getSettingStatus(diagnosticStats))
        }

        // Success needs every entry to be ALWAYS and no outstanding consent. For example, five
        // ALWAYS entries with consent still required skip this branch. With no NONE or LIMITED
        // present, they also miss both later branches, so the header keeps its previous content.
        if (trackingStatusList.all { it == SystemSettingsStatus.ALWAYS }
            && !loadStore.requiresTrackingConsent()) {
            activityBinding.settingsTrackingIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icn_tracking_success)
            )
            activityBinding.settingsTrackingStatusTxt.text =
                resources.getText(R.string.tracking_status_title_enabled)
            activityBinding.settingsTrackingDesc.text =
                resources.getText(R.string.tracking_status_enabled_txt)
        } else if (trackingStatusList.any { it == SystemSettingsStatus.NONE }) {
            activityBinding.settingsTrackingIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icn_tracking_error)
            )
            activityBinding.settingsTrackingStatusTxt.text =
                resources.getText(R.string.tracking_status_title_error)
            activityBinding.settingsTrackingDesc.text =
                resources.getText(R.string.tracking_status_disabled_txt)
        } else if (
            trackingStatusList.any { it == SystemSettingsStatus.LIMITED }
            && !loadStore.requiresTrackingConsent()) {
            activityBinding.settingsTrackingIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icn_tracking_warning)
            )
            activityBinding.settingsTrackingStatusTxt.text =
                resources.getText(R.string.tracking_status_title_warning)
            activityBinding.settingsTrackingDesc.text =
                resources.getText(R.string.tracking_status_warning_txt)
        }
    }

    /**
     * Samsung devices get the power mode title and OTHER gets the battery saver title. Any other
     * enum value keeps the layout's default text, and a null manufacturer hides the card.
     */
    private fun getBatterySaverTitle() {
        when (DeviceUtils.getDeviceManufacturer()) {
            null -> activityBinding.systemPowerModeStatusCard.visibility = View.GONE
            DeviceManufacturer.SAMSUNG -> activityBinding.systemPowerModeStatusTxt.text =
                resources.getText(R.string.system_setting_power_mode_title)
            DeviceManufacturer.OTHER -> activityBinding.systemPowerModeStatusTxt.text =
                resources.getText(R.string.system_setting_battery_saver_title)
            else -> {}
        }
    }

    /**
     * Toolbar up navigation goes through the same back handling as the navigation click listener
     * set in onCreate; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Gives the same ActionLocation that this screen uses for its analytics update and its consent
     * request.
     */
    override fun getEventLocation(): ActionLocation {
        return ActionLocation.TRACKING_SETTINGS_ACTIVITY
    }

    companion object {
        /**
         * NEW_TASK lets a non-activity context start this screen. CLEAR_TOP means that if an
         * instance already sits in the task, the activities above it are cleared and it is brought
         * forward instead of being stacked again.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TrackingSettingsActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            context.startActivity(intent, true)
        }
    }
}
