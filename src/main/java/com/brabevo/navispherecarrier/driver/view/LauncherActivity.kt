/*
 * Shows a splash screen, then sends the user to the next screen once two readiness flags are both
 * set: configReady, set when onAppReady is called, and launcherReady, set after Branch deep-link
 * handling or at once when the launch intent has no data. The next screen is chosen from the login
 * state. The splash stays up for at least one second from onCreate. While waiting, it shows config
 * status messages from systemStore, in red for errors. The disposables container lives from
 * onStart to onStop, so stopping also drops a pending delayed launch.
 */
package com.brabevo.navispherecarrier.driver.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.java.core.lang.StringUtils
import com.brabevo.navispherecarrier.domain.account.NoticeType
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.system.ApplicationLaunch
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.databinding.ActivityLauncherBinding
import com.brabevo.navispherecarrier.driver.enums.ScreenName
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity
import com.brabevo.navispherecarrier.driver.view.settings.LightDark
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.adobe.extension.AdobeBranch
import io.branch.referral.Branch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException

class LauncherActivity : BaseActivity() {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var analyticsActionCreator: AnalyticsActionCreator

    @Inject
    lateinit var userActionCreator: UserLoginActionCreator

    @Inject
    lateinit var userStore: UserLoginStore

    /**
     * Only setConfigReady sets this, and only the Branch paths or a launch with no intent data set
     * launcherReady.
     */
    private var configReady: Boolean = false
    private var launcherReady: Boolean = false
    /**
     * UTC epoch milliseconds taken in onCreate; finishAppReady measures the elapsed splash time
     * from it.
     */
    private var screenStart: Long = 0
    /**
     * Nullable so onStop can drop a disposed container and onStart can make a fresh one. A
     * disposed CompositeDisposable disposes anything added to it later, so it cannot be reused.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Captured right after inflation so a normal message can restore the original colours after an
     * error turned the text red.
     */
    private var statusDefaultColors: ColorStateList? = null
    private lateinit var viewBinding: ActivityLauncherBinding

    override fun getEventLocation(): ActionLocation {
        return ActionLocation.LAUNCHER_ACTIVITY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before anything touches the lateinit fields; onStart uses them
        // through initiateBranch.
        NavDriverApp.injector(application)!!.userlessViewComponent.inject(this)

        screenStart = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        viewBinding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        statusDefaultColors = viewBinding.launcherStatusMessage?.textColors

        systemActionCreator.launchApp(ApplicationLaunch(ActionLocation.LAUNCHER_ACTIVITY))

        // The light theme swaps the map background image.
        if (LightDark.isLightTheme(resources)) {
            findViewById<ImageView>(R.id.mapback)?.setImageResource(R.drawable.map_light_square)
        }
    }

    override fun onStart() {
        super.onStart()
        if (disposables == null) disposables = CompositeDisposable()
        // Runs on every start and may set launcherReady at once when the intent carries no data.
        initiateBranch()
        analyticsActionCreator.sendScreenUpdate(ActionLocation.LAUNCHER_ACTIVITY, ScreenName.SPLASH_SCREEN, this, null)
        val crashlytics = FirebaseCrashlytics.getInstance()

        // Subscription errors are recorded to Crashlytics rather than thrown.
        disposables?.add(
                systemStore.configStatusMessageProcessor
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            viewBinding.launcherStatusMessage?.text = it.message
                            // Errors are shown in red; other messages use the default colour.
                            if (it.isErrorState)
                                viewBinding.launcherStatusMessage?.setTextColor(Color.RED)
                            else
                                statusDefaultColors?.let { c -> viewBinding.launcherStatusMessage?.setTextColor(c) }
                        }) {crashlytics.recordException(it)})
    }

    private fun setConfigReady() {
        configReady = true
        maybeLaunchActivity()
    }

    private fun setLauncherReady() {
        launcherReady = true
        maybeLaunchActivity()
    }

    /**
     * Both setters call this, so whichever flag is set second triggers the launch.
     */
    private fun maybeLaunchActivity() {
        if (configReady && launcherReady)
            finishAppReady()
    }

    override fun onStop() {
        // Nulled after disposal; onStart creates a new container.
        if (disposables != null && disposables?.isDisposed == false) {
            disposables?.dispose()
            disposables = null
        }
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // if activity is in foreground (or in backstack but partially visible) launch the same
        // activity will skip onStart, handle this case with reInitSession
        AdobeBranch.reInitSession(this,
                branchReferralInitListener)
    }

    override fun onAppReady() {
        super.onAppReady()
        setConfigReady()
    }

    private fun launchActivity() {

        // Copies a non-anonymous driver user into the translated user before any routing check
        // reads it.
        if (userStore.driverUser != null && !userStore.driverUser!!.isAnonymous) {
            userStore.userLoginState.translatedUser.setDriverUser(userStore.driverUser)
        }
        // Checks run in a fixed order: legal terms first, then phone and user, then security code.
        // Example: terms and communications accepted, phone set, a non-anonymous user and an empty
        // securityCode lead to SecurityActivity.
        if (!userStore.userLoginState.isAcceptedToS || !userStore.userLoginState.isAcceptCommunications)
            LegalActivity.startLegalActivity(this, NoticeType.ToS, true, true)
        else if (userStore.userLoginState.phoneNumber == null || userStore.driverUser == null || userStore.driverUser!!.isAnonymous)
            WelcomeActivity.startActivity(this)
        else if (StringUtils.isNullOrEmpty(userStore.userLoginState.securityCode))
            SecurityActivity.startActivity(this)
        else
            PostLaunchTransitionActivity.startActivity(this)
        // Finishing removes the launcher from the back stack whichever screen was started.
        finish()
    }

    private fun finishAppReady() {
        /* if there was no login delay, stay on splash screen for at least a second */
        val screenEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // The delay is a full 1000 ms, not the time left. Readiness at 400 ms therefore launches
        // at about 1400 ms. The delayed subscription sits in disposables, so onStop cancels it.
        if (screenEnd - screenStart < 1000) {
            disposables?.add(Observable.just(screenEnd).delay(1000,
                TimeUnit.MILLISECONDS).subscribe {launchActivity()})
        } else {
            launchActivity()
        }
    }

    /**
     * Handles intent data from Branch Link
     */

    private fun initiateBranch() {
        // Only an intent with a data URI goes through Branch; any other launch is ready at once.
        if (intent != null && intent.data != null) {
            initAdobeBranchInit()
        } else setLauncherReady()
    }

    private fun initAdobeBranchInit() {
        // Null params are logged and mark the launcher ready. Params without the click key also
        // mark it ready. If getBoolean throws a JSONException, the message goes only to the
        // Crashlytics log and launcherReady stays unset.
        AdobeBranch.initSession({ referringParams, error ->
            referringParams?.let { params ->
                try {
                    // launcherReady is set whether or not the params carry this key, and also
                    // when the params are null.
                    if (params.has("+clicked_branch_link")) {
                        params.getBoolean("+clicked_branch_link")

                        try {
                            if (error == null) {
                                intent.data?.let {
                                    // The URI query value wins. Only when it is missing or empty
                                    // is loadNumber read from the Branch params. A getInt failure
                                    // there is caught by the surrounding Exception handler.
                                    val load = it.getQueryParameter("loadNumber") ?: ""
                                    if (StringUtils.isNotNullOrEmpty(load)) {
                                        try {
                                            // A non-numeric query value such as "12a" is logged
                                            // and no deep-linked load is set.
                                            userActionCreator.setDeepLinkedLoad(ActionLocation.LAUNCHER_ACTIVITY, Integer.parseInt(load))
                                        } catch (e: NumberFormatException) {
                                            logger.e(TAG, e.message?:"Error parsing Load Number", e, false)
                                        }
                                    } else {
                                        userActionCreator.setDeepLinkedLoad(ActionLocation.LAUNCHER_ACTIVITY, params.getInt("loadNumber"))
                                    }
                                }
                            } else {
                                // Wraps the Branch error so it is logged as a throwable.
                                logger.e(TAG, error.message, BranchLinkException(error), false)
                            }
                        } catch (e: Exception) {
                            logger.e(TAG, e.message?:"Branch Referral Init Failed", e)
                        }
                        // Runs after the inner try, so deep-link failures still let the launch go
                        // ahead.
                        setLauncherReady()
                    } else setLauncherReady()
                } catch (e : JSONException) {
                    if (e.message != null) {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message!!)
                    }
                }
            }?:
            FirebaseCrashlytics.getInstance().log("Branch params are null").also { setLauncherReady() }
        }, intent.data, this)
    }

    /**
     * Used by reInitSession from onNewIntent. It applies the same load-number rules, but passes 0
     * when the query value is empty and the params are null. It ends with setLauncherReady whether
     * handling succeeded or failed.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        try {
            if (error == null) {
                intent.data?.let {
                    val load = it.getQueryParameter("loadNumber")?:""
                    if (StringUtils.isNotNullOrEmpty(load)) {
                        try {
                            userActionCreator.setDeepLinkedLoad(ActionLocation.LAUNCHER_ACTIVITY, Integer.parseInt(load))
                        } catch (e: NumberFormatException) {
                            // The parse failure is logged and the load is left unset.
                            logger.e(TAG, e.message?: "Error parsing Load Number", e, false)
                        }
                    } else
                        userActionCreator.setDeepLinkedLoad(ActionLocation.LAUNCHER_ACTIVITY, referringParams?.getInt("loadNumber") ?: 0)
                }
            } else {
                logger.e(TAG, error.message, BranchLinkException(error), false)

            }
        } catch (e:Exception) {
            logger.e(TAG, e.message?: "Branch Referral Init Failed", e)
        }
        setLauncherReady()
    }

    companion object {

        /**
         * Log tag passed to logger.e in the Branch callbacks.
         */
        val TAG: String = LauncherActivity::class.java.simpleName

        fun startActivity(context: Context) {
            // The log line records the release in the Crashlytics log before the relaunch.
            FirebaseCrashlytics.getInstance().log("LauncherActivity.startActivity - Releasing existing user component from Launcher Activity")
            // Releases the user component before starting the launcher again.
            NavDriverApp.injector(context)!!.releaseUserComponent()
            context.startActivity(Intent(context, LauncherActivity::class.java), true)
        }
    }
}
