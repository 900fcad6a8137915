/*
 * A card view that shows one load in a list: its status, number, route, next appointment and a
 * colored tracking icon. Its layout is inflated and its dependencies are injected during
 * construction, so every field is ready before setLoad runs. setLoad stores the load in a private
 * field that getLoadIsActive, appointmentString and submitLoadNumber all read, so it must be
 * called before navigateToLoad. A load counts as active when its number matches the load detail in
 * LoadStore, and that match decides the appointment text, whether the tracking icon is visible and
 * how a tap is handled.
 */
package com.brabevo.navispherecarrier.driver.view.load

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus
import com.brabevo.android.core.systemSettings.ISystemSettingsStatus
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus
import com.brabevo.android.core.systemSettings.SystemSettingsStatus
import com.brabevo.android.core.view.DeviceUtils
import com.brabevo.navispherecarrier.domain.load.LoadStatus
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.load.RegionCode
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.util.DatadogUtils
import com.brabevo.navispherecarrier.driver.util.extensions.currentStopAppointmentEnd
import com.brabevo.navispherecarrier.driver.util.extensions.currentStopAppointmentStart
import com.brabevo.navispherecarrier.driver.util.extensions.destination
import com.brabevo.navispherecarrier.driver.util.extensions.getStatus
import com.brabevo.navispherecarrier.driver.util.extensions.origin
import com.brabevo.navispherecarrier.driver.util.extensions.stopInfo
import com.brabevo.navispherecarrier.driver.util.extensions.toTitleCase
import com.google.gson.Gson
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject

class LoadListCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * The view fields are assigned in initialize from the card_load_list_item layout.
     */
    lateinit var loadStatusText: TextView
    lateinit var loadNumberText: TextView
    lateinit var loadTrackingIndicator: ImageView
    lateinit var loadOriginDestText: TextView
    lateinit var loadNextApptText: TextView

    /**
     * The injected fields are filled by the view component at the end of initialize, so they are
     * set once construction returns.
     */
    @Inject
    lateinit var loadActionCreator: LoadActionCreator

    @Inject
    lateinit var loadStore: LoadStore

    @Inject
    lateinit var systemStore: SystemStore

    @Inject
    lateinit var notificationsSettingStatus: PushNotificationSystemSettingStatus

    @Inject
    lateinit var dataSaverSettingStatus: DataSaverSystemSettingStatus

    @Inject
    lateinit var locationServicesSettingStatus: LocationServiceSystemSettingStatus

    @Inject
    lateinit var powerModeSettingStatus: PowerModeSystemSettingStatus

    /**
     * Holds the last load passed to setLoad and stays null until the first call.
     */
    private var load: MyLoadSummary? = null

    fun setLoad(load: MyLoadSummary) {
        // Assigned first because getLoadIsActive and appointmentString, called further down, read
        // this field rather than the parameter.
        this.load = load
        loadStatusText.text = context.getString(load.getStatus())

        // Clears the active shipment details when the bound delivered load is the active load.
        if (load.loadStatus == LoadStatus.DELIVERED && getLoadIsActive()) {
            DatadogUtils.clearActiveShipmentDetails()
        }

        loadNumberText.text = String.format(
            context.getString(R.string.load_list_number_label), load.number
        )

        // A missing origin or destination, or a missing city or state, is passed to the route
        // format as a null argument.
        loadOriginDestText.text = String.format(
            context.getString(R.string.load_list_route_label),
            load.origin()?.city?.toTitleCase(),
            load.origin()?.state?.uppercase(Locale.getDefault()),
            load.destination()?.city?.toTitleCase(),
            load.destination()?.state?.uppercase(Locale.getDefault())
        )
        loadNextApptText.text = appointmentString()

        // Only the card of the active load shows the indicator, but the icon below is still
        // computed for every card.
        loadTrackingIndicator.visibility = if (getLoadIsActive()) VISIBLE else GONE

        // Reads the diagnostics snapshot once, at bind time, so the icon reflects the settings as
        // they were when setLoad ran.
        val systemState = systemStore.systemState.diagnosticStats
        getTrackingIcon(
            systemState,
            loadStore.loadState.trackingDetail,
            dataSaverSettingStatus!!,
            locationServicesSettingStatus!!,
            powerModeSettingStatus!!,
            notificationsSettingStatus!!
        )
    }

    /**
     * With no active load, or when this card is the active load, the number is submitted at once.
     * For a different load, a confirmation is asked only while the store reports tracking. For
     * example, if load 7 is active and tracking and this card shows load 9, the dialog appears,
     * and nothing is submitted unless the user confirms.
     */
    fun navigateToLoad() {
        val currentLoadNumber = loadStore.loadState?.loadDetail?.number
        if (currentLoadNumber == null) {
            submitLoadNumber()
        } else {
            when (currentLoadNumber) {
                load?.number -> submitLoadNumber()
                else -> {
                    if (loadStore.loadState?.isTracking() == true) {
                        confirmTrackDifferentLoad()
                    } else {
                        submitLoadNumber()
                    }
                }
            }
        }
    }

    /**
     * The load property is declared above this block, so it is already null when initialize runs.
     */
    init {
        initialize()
    }

    private fun initialize() {
        // Inflating with this card as root attaches the layout to the card, so the lookups below
        // search the card's own children.
        val view = inflate(context, R.layout.card_load_list_item, this)
        if (view != null) {
            loadStatusText = view.findViewById(R.id.load_status_text)
            loadNumberText = view.findViewById(R.id.load_number_text)
            loadTrackingIndicator = view.findViewById(R.id.load_tracking_indicator)
            loadOriginDestText = view.findViewById(R.id.load_origin_dest_text)
            loadNextApptText = view.findViewById(R.id.load_next_appt_text)
        }
        NavDriverApp.injector(context)!!.viewComponent.inject(this)
    }

    /**
     * Also true when no load is bound and the store has no load detail, because both sides are
     * then null.
     */
    private fun getLoadIsActive() =
        load?.number == loadStore.loadState?.loadDetail?.number

    /**
     * Does nothing when no load is bound. The store state is logged as JSON only when tracking
     * details exist. The number is sent with ActionLocation.LOAD_LIST_ACTIVITY and 0 as the last
     * argument.
     */
    private fun submitLoadNumber() {
        if (load != null) {
            if (loadStore.loadState.trackingDetail != null) {
                Log.e("LoadState at Btn", Gson().toJson(loadStore.loadState))
                Log.d("submittingCheckCall", Gson().toJson(loadStore.loadState.submittingCheckCall))
            }
            loadActionCreator.submitLoadNumber(
                ActionLocation.LOAD_LIST_ACTIVITY,
                load!!.number,
                0
            )
        }
    }

    /**
     * Confirming submits this card's load and closes the dialog. Cancelling only closes it, so the
     * currently tracked load is left as it is.
     */
    private fun confirmTrackDifferentLoad() {
        Log.d("LoadState before Btn", Gson().toJson(loadStore.loadState))
        Log.d("submittingCheckCall", Gson().toJson(loadStore.loadState.submittingCheckCall))
        AlertDialog.Builder(context, R.style.ChrAlertDialog)
            .setTitle(context.getString(R.string.load_tracking_confirmation_title))
            .setMessage(context.getString(R.string.load_tracking_confirmation_message))
            .setPositiveButton(context.getString(R.string.load_tracking_confirmation_confirm)) { dialog: DialogInterface, _: Int ->
                submitLoadNumber()
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.dialog_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Returns null when no load is bound. For the active load it returns an empty string when any
     * part is missing, and the full stop label otherwise. Other loads get a next-pickup line.
     */
    private fun appointmentString(): String? {
        var apptString: String? = null
        if (load != null) {
            // Uses the device's default locale, with a medium-length date and a short time.
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
            val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

            if (getLoadIsActive()) {
                val loadState = loadStore.loadState
                val loadDetail = loadState?.loadDetail
                val currentStop = loadDetail?.currentStop
                // The stop text and both times come from extension functions on the load detail,
                // while the date comes directly from the current stop's appointment start.
                val stopInfoString =
                    if (loadDetail != null) loadDetail.stopInfo(context) else null
                val startDate = currentStop?.appointmentStart
                val startTime = if (loadDetail != null) loadDetail.currentStopAppointmentStart() else null
                val endTime = if (loadDetail != null) loadDetail.currentStopAppointmentEnd() else null

                // All four parts are needed to fill the label, so if any is null the line is shown
                // blank rather than partly filled.
                if (stopInfoString == null || startDate == null || startTime == null || endTime == null) {
                    apptString = ""
                } else {
                    // Each part is formatted in the time zone of its own calendar
                    dateFormat.timeZone = startDate.timeZone
                    val dateString = dateFormat.format(startDate.time)
                    timeFormat.timeZone = startTime.timeZone
                    val timeStart = timeFormat.format(startTime.time)
                    timeFormat.timeZone = endTime.timeZone
                    val timeEnd = timeFormat.format(endTime.time)
                    apptString =
                        String.format(
                            context.getString(R.string.load_list_active_load_stop_label),
                            stopInfoString,
                            dateString,
                            timeStart,
                            timeEnd
                        )
                }
            } else {
                // For a load that is not active, only its pickup date is shown, formatted in the
                // formatter's default time zone because none is set on this path.
                apptString = String.format(
                    context.getString(R.string.load_list_next_pickup_label),
                    dateFormat.format(load!!.pickupDate) ?: 0
                )

            }
        }
        return apptString
    }

    /**
     * Chooses the indicator drawable from the active load's region, the tracking status and four
     * device settings. The parameters shadow the injected fields of the same names.
     */
    private fun getTrackingIcon(
        systemState: DiagnosticStats,
        trackingObject: ITracking?,
        dataSaverSettingStatus: ISystemSettingsStatus,
        locationServicesSettingStatus: ISystemSettingsStatus,
        powerModeSettingStatus: ISystemSettingsStatus,
        csNotificationSettingStatus: ISystemSettingsStatus
    ) {
        // All four settings are judged against the same diagnostics snapshot, so they are
        // consistent with one another.
        val locationServicesSettingValue =
            locationServicesSettingStatus.getSettingStatus(systemState)
        val dataSaverModeValue = dataSaverSettingStatus.getSettingStatus(systemState)
        val powerModeSettingValue = powerModeSettingStatus.getSettingStatus(systemState)
        val csNotificationSettingValue = csNotificationSettingStatus.getSettingStatus(systemState)

        // The region is read from the store's active load detail, not from this card's load, so
        // every card follows the active load's region.
        when (loadStore.loadState.loadDetail?.regionCode) {
            // EU loads only show the gray icon while tracking consent is still needed
            RegionCode.EU -> {
                if (loadStore.requiresTrackingConsent()) {
                    loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_gray)
                }
            }

            else -> when {
                // The icon is gray when there is no tracking status or when it is INACTIVE or
                // UNKNOWN. For enum constants, === gives the same result as ==.
                trackingObject?.currentStatus?.trackingStatus === null ||
                        trackingObject.currentStatus?.trackingStatus === TrackingStatusType.INACTIVE ||
                        trackingObject.currentStatus?.trackingStatus === TrackingStatusType.UNKNOWN -> loadTrackingIndicator.setImageResource(
                    R.drawable.track_and_trace_icon_gray
                )

                else -> {
                    // Green requires every setting to be ALWAYS. Otherwise NONE is checked before
                    // LIMITED, so any NONE wins: location ALWAYS, data saver LIMITED, power ALWAYS
                    // and notifications NONE gives red. If no branch matches, the icon is left as
                    // it was.
                    if (DeviceUtils.hasAndroidQ()) {
                        when {
                            locationServicesSettingValue == SystemSettingsStatus.ALWAYS && dataSaverModeValue == SystemSettingsStatus.ALWAYS &&
                                    powerModeSettingValue == SystemSettingsStatus.ALWAYS && csNotificationSettingValue == SystemSettingsStatus.ALWAYS ->
                                loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_green)

                            locationServicesSettingValue == SystemSettingsStatus.NONE || dataSaverModeValue == SystemSettingsStatus.NONE ||
                                    powerModeSettingValue == SystemSettingsStatus.NONE || csNotificationSettingValue == SystemSettingsStatus.NONE ->
                                loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_red)

                            locationServicesSettingValue == SystemSettingsStatus.LIMITED || dataSaverModeValue == SystemSettingsStatus.LIMITED ||
                                    powerModeSettingValue == SystemSettingsStatus.LIMITED || csNotificationSettingValue == SystemSettingsStatus.LIMITED ->
                                loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_yellow)
                        }
                    } else {
                        // Before Android Q the data saver setting is not taken into account
                        when {
                            // Uses the same order of green, then red, then yellow, over the three
                            // remaining settings.
                            locationServicesSettingValue == SystemSettingsStatus.ALWAYS
                                    && powerModeSettingValue == SystemSettingsStatus.ALWAYS && csNotificationSettingValue == SystemSettingsStatus.ALWAYS ->
                                loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_green)

                            locationServicesSettingValue == SystemSettingsStatus.NONE ||
                                    powerModeSettingValue == SystemSettingsStatus.NONE || csNotificationSettingValue == SystemSettingsStatus.NONE ->
                                loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_red)

                            locationServicesSettingValue == SystemSettingsStatus.LIMITED ||
                                    powerModeSettingValue == SystemSettingsStatus.LIMITED || csNotificationSettingValue == SystemSettingsStatus.LIMITED ->
                                loadTrackingIndicator.setImageResource(R.drawable.track_and_trace_icon_yellow)
                        }
                    }
                }
            }
        }
    }
}
