/*
 * Shows a screen explaining why location access is needed and turns the user's answer into
 * navigation. The grant button asks SystemActionCreator to request permission, and the toolbar's
 * close button reports a decline. The outcome comes back through two streams on SystemStore, which
 * are subscribed in onStart. Either outcome opens LoadTrackingActivity and finishes this screen.
 * Injection in onCreate must happen before onStart and the click handler use the injected fields.
 * Subscriptions live only from onStart to onStop, so outcomes sent while the screen is stopped are
 * not handled here.
 */
package com.brabevo.navispherecarrier.driver.view.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import butterknife.BindView
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.system.permissions.AcceptGrantLocationPermission
import com.brabevo.navispherecarrier.driver.action.system.permissions.DeclineGrantLocationPermission
import com.brabevo.navispherecarrier.driver.databinding.ActivityPermissionBinding
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.transformers.io.IoNetworkThreading
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.BaseViews
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

class PermissionActivity : PostLaunchActivity() {
    companion object {

        /**
         * Presents instructions explaining why location permission is needed.
         * Presents an intent to allow the user to grant location permission
         * to the application.
         * @param context context to use to launch the activity.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, PermissionActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops every activity already in the task, so this
            // screen becomes its root and Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent, true)
        }
    }

    override fun getEventLocation(): ActionLocation {
        return ActionLocation.PERMISSION_ACTIVITY
    }

    /**
     * Injected fields stay null until the inject call in onCreate; later code dereferences them
     * with !! or skips them with ?.
     */
    @Inject
    @JvmField
    var analyticsActionCreator: AnalyticsActionCreator? = null
    @Inject
    @JvmField
    var systemActionCreator: SystemActionCreator? = null
    @Inject
    @JvmField
    var systemStore: SystemStore? = null

    private var _binding: ActivityPermissionBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    private val binding get() = _binding!!

    /**
     * grantButton is found under permission_root, so the Views object can be built only after
     * setContentView.
     */
    class Views(activity: PermissionActivity) : BaseViews(activity.findViewById(R.id.permission_root)) {
        @BindView(R.id.permission_grant_button)
        @JvmField
        var grantButton: Button? = null
    }

    private var views: Views? = null
    /**
     * Both subscribers are rebuilt in every onStart because a disposed DisposableSubscriber cannot
     * be subscribed again.
     */
    private lateinit var acceptGrantLocationPermissionDisposableSubscriber: DisposableSubscriber<AcceptGrantLocationPermission>
    private lateinit var declineGrantLocationPermissionDisposableSubscriber: DisposableSubscriber<DeclineGrantLocationPermission>
    /**
     * Holds both subscribers so onStop can cancel them with one call.
     */
    private var disposable: CompositeDisposable? = null
    override fun onStart() {
        super.onStart()

        acceptGrantLocationPermissionDisposableSubscriber = createAcceptGrantPermissionSubscriber()
        declineGrantLocationPermissionDisposableSubscriber = createDeclineLocationPermission()

        // Runs on every start, including a return from the background, so the screen view can be
        // reported several times.
        analyticsActionCreator!!.sendScreenUpdate(ActionLocation.PERMISSION_ACTIVITY,
                ScreenName.LocationPermissions, this, null)

        // If the store or a stream is null the subscription is silently skipped, but the
        // subscriber is still added to the composite below.
        systemStore
                ?.acceptGrantLocationPermissionPublishProcessor?.compose(IoNetworkThreading.of(AcceptGrantLocationPermission::class.java))?.subscribeWith(acceptGrantLocationPermissionDisposableSubscriber)
        systemStore?.declineGrantLocationPermissionPublishProcessor?.compose(IoNetworkThreading.of(DeclineGrantLocationPermission::class.java))?.subscribeWith(declineGrantLocationPermissionDisposableSubscriber)
        disposable = CompositeDisposable(
                acceptGrantLocationPermissionDisposableSubscriber, declineGrantLocationPermissionDisposableSubscriber
        )
    }

    override fun onStop() {
        super.onStop()
        // Nulling the field after disposal leaves no stale composite; the next onStart always
        // builds a fresh one.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            disposable = null
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the click listener below and before onStart reads
        // analyticsActionCreator with !!.
        NavDriverApp.injector(application)!!.viewComponent.inject(this@PermissionActivity)
        _binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        views = Views(this)
        // The request's result does not come back here; it arrives through the store's accept or
        // decline stream and is handled by the subscribers.
        views!!.grantButton!!.setOnClickListener {systemActionCreator!!.requestGrantLocationPermission(ActionLocation.PERMISSION_ACTIVITY, this)  }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.permissionActivityToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The clear icon makes the up button act as a close or decline, not as navigation to a
            // parent.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_24px)
            actionBar.setTitle(R.string.permission_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            // A decline only sends an action; the screen closes when the matching decline event
            // comes back through the store. If injection is missing nothing happens, yet the tap
            // is still consumed.
            systemActionCreator?.declineGrantLocationPermission(ActionLocation.PERMISSION_ACTIVITY)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Releases the view holder so its bound widgets are not kept past destruction.
        views = null
        super.onDestroy()
    }

    private fun createAcceptGrantPermissionSubscriber(): DisposableSubscriber<AcceptGrantLocationPermission> {
        return object : DisposableSubscriber<AcceptGrantLocationPermission>() {
            override fun onNext(acceptGrantLocationPermission: AcceptGrantLocationPermission) {
                launchLoadActivity()
            }
            override fun onError(t: Throwable) {
                // After onError the subscriber is terminated, so further accept events are ignored
                // until the next onStart.
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            override fun onComplete() {
            }
        }
    }
    private fun createDeclineLocationPermission(): DisposableSubscriber<DeclineGrantLocationPermission> {
        return object : DisposableSubscriber<DeclineGrantLocationPermission>() {
            override fun onNext(declineGrantLocationPermission: DeclineGrantLocationPermission) {
                // A decline leads to the same place as an accept: load tracking opens without
                // location access.
                launchLoadActivity()
            }
            override fun onError(t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            override fun onComplete() {
            }
        }
    }

    private fun launchLoadActivity() {
        LoadTrackingActivity.startActivity(this@PermissionActivity)
        // Finishing removes this screen, so Back from load tracking does not show it again.
        finish()
    }

}
