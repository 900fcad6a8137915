/*
 * Shows the signed-in driver's loads in a pull-to-refresh list and keeps that list in step with
 * reactive streams from the load and system stores. Dependencies are injected in onAttach and the
 * view is built in onCreateView. Subscriptions are opened in onStart and cleared in onStop, and
 * requests are sent in onResume or on a pull. Results come back only through those subscriptions,
 * which drive the spinner, error toasts, the sorted list, and navigation to tracking once a single
 * load arrives. After a non-empty list is shown, a tracking-settings prompt may appear, limited by
 * a per-view flag and by a load number saved in shared preferences.
 */
package com.brabevo.navispherecarrier.driver.view.load

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus
import com.brabevo.android.core.systemSettings.SystemSettingsStatus
import com.brabevo.android.core.view.Toaster
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.domain.tracking.ITracking
import com.brabevo.navispherecarrier.domain.tracking.TrackingStatusType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.load.LoadListReceived
import com.brabevo.navispherecarrier.driver.action.load.NewLoadNumber
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadList
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadListFailed
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadTrackingNavigation
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RefreshLoadReceived
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadFailedResponse
import com.brabevo.navispherecarrier.driver.action.load.tracking.ReceivedTrackingDetails
import com.brabevo.navispherecarrier.driver.action.load.tracking.RefreshTrackingDetails
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.ReceiveDiagnosticStats
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats
import com.brabevo.navispherecarrier.driver.databinding.FragmentLoadListBinding
import com.brabevo.navispherecarrier.driver.enums.ActionName
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsDialog
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading
import com.brabevo.navispherecarrier.driver.util.DatadogUtils
import com.brabevo.navispherecarrier.driver.util.MarginItemDecorator
import com.brabevo.navispherecarrier.driver.view.adapters.LoadListItemAdapter
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Acts as a view over store streams: it never fetches data itself, it only sends requests through
 * action creators and reacts to what the stores publish.
 */
class LoadListFragment : Fragment() {
    /**
     * Set in onCreateView; until then the non-null accessor below throws, so binding must only be
     * read once the view exists.
     */
    private var _binding: FragmentLoadListBinding? = null
    private val binding get() = _binding!!
    /**
     * Collects every subscription made in onStart so onStop can drop them together.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var loadActionCreator: LoadActionCreator

    @Inject
    lateinit var loadStore: LoadStore

    @Inject
    lateinit var systemActionCreator: SystemActionCreator

    @Inject
    lateinit var userStore: UserInfoStore

    @Inject
    lateinit var userLoginStore: UserLoginStore

    @Inject
    lateinit var errLogActionCreator: ErrLogActionCreator

    @Inject
    lateinit var sharedPrefEditor: SharedPrefEditor

    @Inject
    lateinit var systemStore: SystemStore

    @Inject
    lateinit var locationServicesSettingStatus: LocationServiceSystemSettingStatus

    @Inject
    lateinit var notificationsSettingStatus: PushNotificationSystemSettingStatus

    @Inject
    lateinit var dataSaverStatus: DataSaverSystemSettingStatus

    @Inject
    lateinit var powerModeSettingStatus: PowerModeSystemSettingStatus

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    @Inject
    lateinit var featureFlagState: IFeatureFlagState

    /**
     * Reset to false on each view creation, so the prompt appears at most once per view, in
     * addition to the per-load check kept in shared preferences.
     */
    private var isDialogShown: Boolean = false

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val loadListAdapter = LoadListItemAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebaseCrashlytics.getInstance().log("LoadListFragment - Creating new LoadListFragment: ${this.hashCode()}")
        // Injection must finish here, before onCreateView reads the injected stores and action
        // creators.
        NavDriverApp.injector(context)!!.viewComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentLoadListBinding.inflate(inflater, container, false)
        // A fresh view may show the prompt again unless the saved load number blocks it.
        isDialogShown = false

        binding?.loadListRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = loadListAdapter
            // Margins come from dimension resources; toInt truncates the pixel value toward zero.
            addItemDecoration(
                MarginItemDecorator(
                    resources.getDimension(R.dimen.large_space).toInt(),
                    resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
                )
            )
        }

        binding?.loadListRefreshContainer?.apply {
            setProgressBackgroundColorSchemeResource(R.color.color_background)
            setColorSchemeResources(R.color.accent_material)
            setSize(SwipeRefreshLayout.LARGE)
            // A pull sends the same requests as onResume, and the spinner is then driven by the
            // request and result streams.
            setOnRefreshListener { updateLoadList() }
        }

        binding?.loadListEnterNumberButton?.setOnClickListener {
            loadActionCreator.requestNewLoadNumber(NewLoadNumber(ActionLocation.LOAD_LIST_ACTIVITY))
        }

        // userId may be null here, and Kotlin's toString on null gives the text "null".
        val userId = userLoginStore.userLoginState?.user?.userId
        DatadogUtils.currentUserId = userId.toString()

        // The helper decides from the login and user stores whether the upgrade dialog is due.
        if (NavCarrierUpgradeDialogHelper.shouldShowDialog(userLoginStore, userStore)) {
            NavCarrierUpgradeDialogHelper.showOpenNavisphereCarrierDialog(
                featureFlagState,
                requireActivity()
            )
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Every stream below is subscribed afresh on each start, because onStop clears the
        // container.
        disposables.apply {
            // A list request starting turns the refresh spinner on.
            add(
                loadStore.requestLoadList.flowable.compose(IoNetworkThreading.of(RequestLoadList::class.java))
                    .subscribe(
                        {
                            handleLoading(true)
                        },
                        { crashlytics.recordException(it) }
                    )
            )
            // A received list stops the spinner, then sorts and shows the loads.
            add(
                loadStore.loadListReceived.flowable.compose(IoNetworkThreading.of(LoadListReceived::class.java))
                    .subscribe(
                        { action: LoadListReceived ->
                            handleLoading(false)
                            displayLoads(action.loads)
                        },
                        { crashlytics.recordException(it) }
                    )
            )
            // On failure the spinner stops, a short toast shows the error message, and a
            // no-active-load error is logged with the current tracking or null.
            add(loadStore.requestLoadListFailed.flowable.compose(IoNetworkThreading.of(RequestLoadListFailed::class.java))
                .subscribe(
                    { action: RequestLoadListFailed ->
                        handleLoading(false)
                        Toaster.s(
                            this@LoadListFragment,
                            "Error getting load list: ${action.error.message}"
                        )
                        errLogActionCreator.noActiveLoad(
                            ActionLocation.LOAD_LIST_ACTIVITY,
                            tracking
                        )
                    },
                    { crashlytics.recordException(it) }
                )
            )
            // Work is subscribed on the IO scheduler but observed on the main thread, because
            // handleLoading touches views.
            add(
                loadStore.requestingLoadProcessor
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { handleLoading(true) },
                        { crashlytics.recordException(it) }
                    )
            )
            // A single-load failure shows its display message in a long toast.
            add(
                loadStore.requestLoadFailedPublishProcessor
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { failedResponse: RequestLoadFailedResponse ->
                            handleLoading(false)
                            Toaster.l(this@LoadListFragment, failedResponse.displayMessage)
                        },
                        { crashlytics.recordException(it) }
                    )
            )
            // Once a single load is received, navigation to tracking is requested with the
            // driver's user name, which leads to the stream below.
            add(
                loadStore.receivedLoadProcessor
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            loadActionCreator.requestLoadTrackingNavigation(
                                ActionLocation.LOAD_LIST_ACTIVITY,
                                userStore.userState.driverUser.userName
                            )
                        },
                        { crashlytics.recordException(it) }
                    )
            )
            // The navigation request opens the tracking screen with the fragment's current
            // context.
            add(loadStore.requestLoadTrackingNavigation.flowable.compose(IoNetworkThreading.of(RequestLoadTrackingNavigation::class.java))
                .subscribe(
                    { LoadTrackingActivity.startActivity(context) },
                    { crashlytics.recordException(it) }
                )
            )
            // New diagnostic stats force every row to rebind.
            add(
                systemStore.receiveDiagnosticStatsPublishProcessor.compose(IoNetworkThreading.of(ReceiveDiagnosticStats::class.java))
                    .subscribe(
                        { loadListAdapter.notifyDataSetChanged() },
                        { crashlytics.recordException(it) }
                    )
            )
            // New tracking details likewise rebind all rows.
            add(
                loadStore.receivedTrackingDetailsPublishProcessor.compose(IoNetworkThreading.of(ReceivedTrackingDetails::class.java))
                    .subscribe(
                        { loadListAdapter.notifyDataSetChanged() },
                        { crashlytics.recordException(it) }
                    )
            )
            // A refreshed load also rebinds all rows.
            add(
                loadStore.refreshLoadReceivedPublishProcessor.compose(IoNetworkThreading.of(RefreshLoadReceived::class.java))
                    .subscribe(
                        { loadListAdapter.notifyDataSetChanged() },
                        { crashlytics.recordException(it) }
                    )
            )
        }
    }

    override fun onStop() {
        // clear disposes the subscriptions but leaves the container usable, so the next onStart
        // can add to it again; dispose would make later additions be disposed at once.
        if (!disposables.isDisposed) disposables.clear()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Only a present, non-anonymous driver gets a list request; otherwise the state is logged
        // as no user logged in, with no request sent.
        if (userLoginStore.userLoginState.driverUser != null
                && !userLoginStore.userLoginState.driverUser.isAnonymous
        ) {
            updateLoadList()
        } else {
            errLogActionCreator.noUserLoggedIn(ActionLocation.LOAD_LIST_ACTIVITY, tracking)
            FirebaseCrashlytics.getInstance().log("LoadListFragment - User login is invalid during onResume of LoadListFragment")
        }
    }

    /**
     * Any exception while reading the tracking detail is turned into null, so callers such as the
     * error logs and the prompt check always get a value.
     */
    private val tracking: ITracking?
        get() {
            return try {
                loadStore.loadState.trackingDetail
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Sends up to three requests whose results arrive only through the onStart subscriptions, so
     * calling this while stopped updates nothing on screen.
     */
    private fun updateLoadList() {
        loadActionCreator.requestLoadList(
            ActionLocation.LOAD_LIST_ACTIVITY,
            userStore.userState.driverUser.userName
        )
        systemActionCreator.sendUpdateDiagnosticStatsRequest(
            UpdateDiagnosticStats(
                ActionLocation.LOAD_LIST_ACTIVITY
            )
        )
        // Tracking details are refreshed only when a load detail is already held, using its number
        // and book sequence number.
        if (loadStore.loadState.loadDetail != null) {
            loadActionCreator.refreshTrackingDetails(
                RefreshTrackingDetails(
                    ActionLocation.LOAD_LIST_ACTIVITY,
                    loadStore.loadState.loadDetail.number,
                    loadStore.loadState.loadDetail.bookSequenceNumber
                )
            )
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        // Setting isRefreshing to false also hides a spinner the user started by pulling.
        binding.loadListRefreshContainer?.isRefreshing = isLoading
    }

    /**
     * An empty list shows the no-loads layout instead of the list; the prompt check is reached
     * only for a non-empty list.
     */
    private fun displayLoads(loads: List<MyLoadSummary>) {
        if (loads.isEmpty()) {
            binding.noLoadsLayout?.visibility = View.VISIBLE
            binding.loadListRecyclerView?.visibility = View.GONE
        } else {
            binding.noLoadsLayout?.visibility = View.GONE
            binding.loadListRecyclerView?.visibility = View.VISIBLE

            // Current load first, the rest by pickup date
            val comparator = compareByDescending<MyLoadSummary> {
                // compareByDescending on a Boolean puts true first. For example, with loads 7, 3
                // and 9 where 9 is the current load, 9 comes first, followed by 7 and 3 in
                // ascending pickup date.
                it.number == loadStore.loadState?.loadDetail?.number
            }.thenBy {
                it.pickupDate
            }

            val loadList = loads.sortedWith(comparator)
            // The adapter gets the sorted list before any prompt logic, so an early return below
            // still leaves the list shown.
            loadListAdapter.loadList = loadList
            if (isTrackingStatusDialog) {
                // Returning here ends the method once the prompt has already appeared in this
                // view.
                if (isDialogShown) {
                    return
                }

                TrackingSettingsDialog.showTrackingSettingsDialog(
                    activity,
                    analyticsActionCreator,
                    ActionLocation.TRACKING_SETTINGS_PROMPT_LOAD_LIST,
                    ActionName.LOADS_LIST_TRACKING_SETTINGS_PROMPT_SETTINGS,
                    ActionName.LOADS_LIST_TRACKING_SETTINGS_PROMPT_IGNORE
                )
                // Saving the current load number makes isTrackingStatusDialog false for this load
                // in later views, until the current load changes.
                isDialogShown = true
                sharedPrefEditor.setPreferenceInt(
                    loadStore.TRACKING_DIALOG_ACTIVE_LOAD,
                    loadStore.loadState.loadDetail.number
                )
            }
        }
    }

    // True when tracking is active but device settings are not fully enabled
    // and the prompt has not yet been shown for the current load
    private val isTrackingStatusDialog: Boolean
        get() {
            // All four must hold: the tracking limit is not exceeded, the device settings are not
            // all enabled, tracking is ACTIVE, and the saved load number differs from the current
            // load's number. A null tracking makes the ACTIVE test false.
            return !loadStore.loadState.exceedsTrackingLimit()
                    && !isTrackingStatusEnabled
                    && tracking?.currentStatus?.trackingStatus == TrackingStatusType.ACTIVE
                    && sharedPrefEditor.getPreferenceInt(
                loadStore.TRACKING_DIALOG_ACTIVE_LOAD
            ) != loadStore.loadState?.loadDetail?.number
        }
    /**
     * Each status is read from the same diagnostic stats snapshot; the result is true only when
     * all four settings report ALWAYS.
     */
    private val isTrackingStatusEnabled: Boolean
        get() {
            val diagnosticStats = systemStore.systemState.diagnosticStats
            val locationServices = locationServicesSettingStatus.getSettingStatus(diagnosticStats)
            val dataSaver = dataSaverStatus.getSettingStatus(diagnosticStats)
            val powerMode = powerModeSettingStatus.getSettingStatus(diagnosticStats)

            return notificationsSettingStatus.getSettingStatus(diagnosticStats) == SystemSettingsStatus.ALWAYS &&
                    locationServices == SystemSettingsStatus.ALWAYS &&
                    dataSaver == SystemSettingsStatus.ALWAYS &&
                    powerMode == SystemSettingsStatus.ALWAYS
        }

    companion object {
        /**
         * Returns a new fragment with no arguments; all state comes from injected stores.
         */
        fun newInstance(): LoadListFragment {
            return LoadListFragment()
        }
    }
}
