/*
 * Routes the driver after launch to load tracking, a deeplinked load or the load list, depending
 * on a feature flag and the current store state. onCreate injects dependencies and picks a branch.
 * With the flag on, it only requests the load list, and the store subscriptions made in onStart
 * decide where to go: a received list passes through updateStore, a received load opens tracking,
 * and a failed load request falls back to the list. The subscriptions are built in onStart and
 * removed in onStop.
 */
package com.brabevo.navispherecarrier.driver.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.brabevo.android.core.view.Toaster
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.load.LoadListReceived
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadList
import com.brabevo.navispherecarrier.driver.action.load.RequestLoadListFailed
import com.brabevo.navispherecarrier.driver.action.load.loaddetail.RequestLoadFailedResponse
import com.brabevo.navispherecarrier.driver.action.load.tracking.RefreshTrackingDetails
import com.brabevo.navispherecarrier.driver.action.system.diagnostics.UpdateDiagnosticStats
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.deeplink.SetDeeplinkLoad
import com.brabevo.navispherecarrier.driver.featureFlag.FeatureFlag
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PostLaunchTransitionActivity : UserScopeActivity() {

    @Inject
    lateinit var userInfoStore: UserInfoStore
    @Inject
    lateinit var loadActionCreator: LoadActionCreator
    @Inject
    lateinit var userActionCreator: UserActionCreator
    @Inject
    lateinit var featureFlag: IFeatureFlagState
    @Inject
    lateinit var device: Device

    /**
     * Holds every subscription added in onStart. clear() in onStop disposes them but keeps the
     * container usable, so the next onStart can add fresh ones.
     */
    private val disposables = CompositeDisposable()
    /**
     * Reset in onCreate and set true only after updateStore opens the load list, so later list
     * events are ignored only in that case; the single-load and deeplink branches leave it false.
     */
    var isStoreUpdated = false

    override fun getEventLocation(): ActionLocation =
        ActionLocation.LAUNCHER_ACTIVITY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before any @Inject field or store below is read; the !! throws if
        // the application yields no injector.
        val injector = NavDriverApp.injector(
                application
        )!!
        injector.viewComponent.inject(this)
        setContentView(R.layout.activity_post_launch_transition)
        onUserReady()
        isStoreUpdated = false
        // Branches are checked in order. With the flag on, nothing navigates here and the activity
        // stays open until a store event arrives. Otherwise an existing load detail opens
        // tracking, a positive deeplinkedLoad is submitted, and anything else opens the list.
        if (featureFlag.shouldShowFeature(FeatureFlag.OPEN_LOAD_FOR_TRACKING)) {
            requestLoadList()
        } else if (loadStore.loadState?.loadDetail != null) {
            LoadTrackingActivity.startActivity(this)
            finish()
        } else if (userStore.userLoginState != null && userStore.userLoginState.deeplinkedLoad > 0) {
            // The activity is not finished here; the outcome arrives later through
            // receivedLoadProcessor (open tracking) or requestLoadFailedPublishProcessor (open the
            // list).
            loadActionCreator.submitLoadNumber(
                    ActionLocation.LAUNCHER_ACTIVITY,
                    userStore.userLoginState.deeplinkedLoad,
                    userStore.userLoginState.deeplinkedLoad
            )
        } else {
            LoadListActivity.startActivity(this)
            finish()
        }
    }

    /**
     * Requests the driver's loads by user name and sends a diagnostics update. If the store
     * already holds a load detail, it also refreshes that load's tracking. For example, a detail
     * with number 0 skips the refresh, while number 42 refreshes load 42 with its book sequence
     * number.
     */
    private fun requestLoadList() {
        loadActionCreator.requestLoadList(
                ActionLocation.LOAD_LIST_ACTIVITY,
                userInfoStore.userState.driverUser.userName
        )
        systemActionCreator.sendUpdateDiagnosticStatsRequest(
                UpdateDiagnosticStats(
                        ActionLocation.LOAD_LIST_ACTIVITY
                )
        )
        if (loadStore.loadState.loadDetail != null && loadStore.loadState.loadDetail.number != 0)
            loadActionCreator.refreshTrackingDetails(
                    RefreshTrackingDetails(
                            ActionLocation.LOAD_LIST_ACTIVITY,
                            loadStore.loadState.loadDetail.number,
                            loadStore.loadState.loadDetail.bookSequenceNumber
                    )
            )
    }

    override fun onStart() {
        super.onStart()
        // Each subscription uses this Crashlytics instance as its error handler, so a stream error
        // is recorded rather than thrown.
        val instance = FirebaseCrashlytics.getInstance()

        // The success handler is empty; only errors from this stream are handled.
        disposables.add(
                loadStore.requestLoadList
                        .flowable
                        .compose(IoNetworkThreading.of(RequestLoadList::class.java))
                        .subscribe({ }, instance::recordException)
        )
        // Each received list goes to updateStore, which decides where to navigate.
        disposables.add(
                loadStore.loadListReceived
                        .flowable
                        .compose(IoNetworkThreading.of(LoadListReceived::class.java))
                        .subscribe({ loadListReceived ->
                            updateStore(
                                    loadListReceived.loads
                            )
                        }, instance::recordException)
        )
        // Shows the failure message to the user but does not navigate, so the activity stays open.
        disposables.add(
                loadStore.requestLoadListFailed
                        .flowable
                        .compose(IoNetworkThreading.of(RequestLoadListFailed::class.java))
                        .subscribe(
                                { event ->
                                    Toaster.s(
                                            this@PostLaunchTransitionActivity,
                                            "Error getting load list: " + event.error.message
                                    )
                                },
                                instance::recordException
                        )
        )
        // Observed on the main thread so that startActivity and finish run there.
        disposables.add(
                loadStore.receivedLoadProcessor
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            LoadTrackingActivity.startActivity(this@PostLaunchTransitionActivity)
                            finish()
                        }, instance::recordException)
        )
        // A failed single-load request falls back to the load list, which covers both the deeplink
        // and the single-active-load paths.
        disposables.add(
                loadStore.requestLoadFailedPublishProcessor
                        .compose(IoNetworkThreading.of(RequestLoadFailedResponse::class.java))
                        .subscribe({
                            LoadListActivity.startActivity(this@PostLaunchTransitionActivity)
                            finish()
                        }, instance::recordException)
        )
        // A deeplinked load set while this screen is started is submitted at once, like the
        // deeplink branches in onCreate and updateStore.
        disposables.add(
                userStore.setDeeplinkLoadPublishProcessor
                        .compose(IoNetworkThreading.of(SetDeeplinkLoad::class.java))
                        .subscribe({ event ->
                            loadActionCreator.submitLoadNumber(
                                    ActionLocation.LAUNCHER_ACTIVITY,
                                    event.loadNumber,
                                    event.loadNumber
                            )
                        }, instance::recordException)
        )
    }

    // Opens a single active load directly, otherwise a deeplinked load or the load list
    private fun updateStore(loads: List<MyLoadSummary>) {
        // Examples: one active load goes to navigateToLoad; three loads with deeplinkedLoad 7
        // submit load 7; an empty list with no deeplink opens the list and sets the guard.
        if (!isStoreUpdated) {
            if (loads.isNotEmpty() && loads.size == 1 && loads[0].isActive) {
                navigateToLoad(loads[0])
            } else if (userStore.userLoginState != null && userStore.userLoginState.deeplinkedLoad > 0) {
                loadActionCreator.submitLoadNumber(
                        ActionLocation.LAUNCHER_ACTIVITY,
                        userStore.userLoginState.deeplinkedLoad,
                        userStore.userLoginState.deeplinkedLoad
                )
            } else {
                LoadListActivity.startActivity(this)
                finish()
                isStoreUpdated = true
            }
        }
    }

    /**
     * Clearing here means store events are not handled by this activity while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Logs the load state as JSON when tracking details exist, then submits the load's number.
     * Navigation to tracking happens later, through the receivedLoadProcessor subscription.
     */
    private fun navigateToLoad(myLoadSummary: MyLoadSummary) {
        if (loadStore.loadState.trackingDetail != null) {
            Log.e("LoadState at Btn", Gson().toJson(loadStore.loadState))
            Log.d("submittingCheckCall", Gson().toJson(loadStore.loadState.submittingCheckCall))
        }
        loadActionCreator.submitLoadNumber(
                ActionLocation.POST_LAUNCH_ACTIVITY,
                myLoadSummary.number,
                myLoadSummary.number
        )
    }

    companion object {

        /**
         * Starts this activity with an explicit intent through the project's startActivity
         * extension.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                    Intent(
                            context,
                            PostLaunchTransitionActivity::class.java
                    ),
                    true
            )
        }
    }
}
