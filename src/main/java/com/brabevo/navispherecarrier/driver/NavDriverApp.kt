/*
 * Starts the driver app process: onCreate publishes the app as a static context, builds the
 * dependency graph, injects its own fields, then sets up Firebase, Timber, the process lifecycle
 * observer, Adobe Mobile, the night mode and Datadog in that order. Every IInjector member
 * forwards to the injector given to the constructor, so other code reaches the DI components
 * through this Application, found from any Context by the companion's injector function. Process
 * lifecycle events become Datadog log entries, and onTerminate disposes the log store and then the
 * injector.
 */
package com.brabevo.navispherecarrier.driver

import android.app.Activity
import android.app.Application
import android.app.IntentService
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navispherecarrier.driver.datadogLogging.TrackingDatadogTagging
import com.brabevo.navispherecarrier.driver.di.internal.IInjector
import com.brabevo.navispherecarrier.driver.di.internal.Injector
import com.brabevo.navispherecarrier.driver.di.internal.component.IApplicationComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IUserComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IUserlessViewComponent
import com.brabevo.navispherecarrier.driver.di.internal.component.IViewComponent
import com.brabevo.navispherecarrier.driver.enums.LightDarkEnum
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger
import com.brabevo.navispherecarrier.driver.store.log.LogStore
import com.brabevo.navispherecarrier.driver.util.BuildUtil
import com.brabevo.navispherecarrier.driver.view.settings.LightDark
import com.brabevo.navispherecarrier.services.IConnectivityCallback
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.branch.adobe.extension.AdobeBranchExtension

import javax.inject.Inject

import timber.log.Timber

class NavDriverApp @JvmOverloads constructor(private val injector: IInjector = Injector()) : Application(), IConnectivityCallback, IInjector, LifecycleEventObserver {

    /**
     * Filled by applicationComponent.inject(this) in onCreate; reading any injected field before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var logStore: LogStore

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    private lateinit var _firebaseAnalytics: FirebaseAnalytics

    /**
     * Disposes the log store, records a Crashlytics breadcrumb, then releases the injector's
     * components before the framework's own teardown.
     */
    override fun onTerminate() {
        logStore.dispose()
        FirebaseCrashlytics.getInstance().log("NavDriverApp Disposing Injector via App onTerminate")
        dispose()
        super.onTerminate()
    }

    override fun onCreate() {
        // Set before any other setup so code run during the rest of onCreate can already read the
        // companion's context.
        context = this
        super.onCreate()
        // The application component must exist before inject can fill the fields above, so these
        // two calls keep this order.
        initializeApplicationComponent(this)
        applicationComponent.inject(this)
        _firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Timber.plant(Timber.DebugTree())
        // Adding the observer now delivers only ON_CREATE, which does nothing; ON_START and later
        // events arrive when an activity starts, after onCreate has run setupDatadog.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setupFirebaseRemoteConfig()
        setupAdobeAnalytics()
        setLightDarkMode()
        setupDatadog()
    }

    private fun setupDatadog() {
        // Crash reports go to the US3 Datadog site; Datadog.initialize must run before Rum.enable
        // and Logs.enable below.
        val configuration = Configuration.Builder(
                clientToken = "YOUR_DATADOG_CLIENT_TOKEN",
                env = "production",
                variant = "production",
                service = "YOUR_DATADOG_RUM_APPLICATION_ID"
        )
                .useSite(DatadogSite.US3)
                .setCrashReportsEnabled(true)
                .build()
        val privacyLevel = TrackingConsent.GRANTED
        Datadog.initialize(this, configuration, privacyLevel)

        // Long tasks, events while backgrounded, and views of activities and fragments are
        // recorded for RUM.
        val rumConfiguration = RumConfiguration.Builder("YOUR_DATADOG_RUM_APPLICATION_ID")
                .trackLongTasks()
                .trackBackgroundEvents(true)
                .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
                .build()
        Rum.enable(rumConfiguration)

        val config = LogsConfiguration.Builder().build()
        Datadog.setVerbosity(Log.INFO)
        Logs.enable(config)

    }

    private fun setLightDarkMode() {
        // The match-system setting wins over any stored choice; a stored value other than Light
        // gives dark mode.
        val appTheme =
        when {
            LightDark.isMatchSystem() -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            LightDark.recall() == LightDarkEnum.Light -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(appTheme)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this)

        }


    private fun setupAdobeAnalytics() {
        MobileCore.setApplication(this)
        MobileCore.setLogLevel(LoggingMode.DEBUG)

        // Extensions are registered before MobileCore.start, whose callback then picks the app id
        // by environment: 0 and 4 use the dev id, 1 QA, 2 stage, 3 prod, and any other value
        // configures nothing.
        try {
            Analytics.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            AdobeBranchExtension.registerExtension(this, true) //This is how we register branch extensions

            MobileCore.start {
                if (BuildUtil.getEnvironment() == 0) {
                    MobileCore.configureWithAppID("YOUR_ADOBE_DEV_APP_ID")
                } else {
                    when (BuildUtil.getEnvironment()) {
                        1 -> MobileCore.configureWithAppID("YOUR_ADOBE_QA_APP_ID")
                        2 -> MobileCore.configureWithAppID("YOUR_ADOBE_STAGE_APP_ID")
                        3 -> MobileCore.configureWithAppID("YOUR_ADOBE_PROD_APP_ID")
                        4 ->  MobileCore.configureWithAppID("YOUR_ADOBE_DEV_APP_ID")
                    }
                }
            }

        } catch (e: InvalidInitException) {
            // Only InvalidInitException is caught; the failure goes to logcat and Crashlytics and
            // startup continues.
            Log.e("Adobe Analytics", "Adobe failed to initialize")
            FirebaseCrashlytics.getInstance().log("Adobe failed to initialize")
        }
    }

    private fun setupFirebaseRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // No fetch happens here, so perf_disable comes from already activated values or these
        // defaults; when the key has no value yet, getBoolean yields false and performance
        // collection stays on.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = !remoteConfig.getBoolean("perf_disable")
    }

    override fun connectionFailed() {}

    /**
     * This and the members below forward to the injector so the Application itself can serve as
     * the IInjector returned by the companion's injector function.
     */
    override fun createUserComponent() {
        injector.createUserComponent()
    }

    override fun dispose() {
        injector.dispose()
    }

    override val applicationComponent: IApplicationComponent
        get() = injector.applicationComponent

    override val userComponent: IUserComponent
        get() = injector.userComponent

    override val userlessViewComponent: IUserlessViewComponent
        get() = injector.userlessViewComponent

    override val viewComponent: IViewComponent
        get() = injector.viewComponent

    override fun initializeApplicationComponent(navDriverApp: NavDriverApp) {
        injector.initializeApplicationComponent(navDriverApp)
    }

    override fun releaseUserComponent() {
        injector.releaseUserComponent()
    }

    /**
     * Start and resume are logged as info, while pause, stop and destroy are logged as errors;
     * pause also runs the Datadog load tracking tagging.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (event) {
            Event.ON_CREATE -> {
            }

            Event.ON_START -> {
                DatadogLogger.logInfo("App Was Started")
            }

            Event.ON_RESUME -> {
                DatadogLogger.logInfo("App Launched")
            }

            Event.ON_PAUSE -> {
                DatadogLogger.logError("App was backgrounded", null, mapOf())
                TrackingDatadogTagging.datadogTaggingLoadTacking()
            }
            Event.ON_STOP -> {
                DatadogLogger.logError("App was Stopped", null, mapOf())
            }

            Event.ON_ANY -> {
            }

            Event.ON_DESTROY ->  {
                DatadogLogger.logError("App was Killed", null, mapOf())
            }
        }
    }

    companion object {
        private const val TAG = "NavDriverApp"

        /**
         * Assigned at the top of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        fun injector(context: Context): IInjector? {
            // Activity and Service are themselves ContextWrappers, so their branches must come
            // before the ContextWrapper one, which unwraps base contexts recursively until an
            // Application, Activity or Service appears, or returns null; each cast throws
            // ClassCastException if the application is not a NavDriverApp.
            when(context) {
                is Application -> return context as NavDriverApp
                is Activity -> return (context as Activity).application as NavDriverApp
                is IntentService -> return (context as IntentService).application as NavDriverApp
                is Service -> return (context as Service).application as NavDriverApp
                is ContextWrapper -> return injector((context as ContextWrapper).baseContext)
                else -> return null
            }
        }
    }

    /**
     * Backed by a lateinit field set in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    val firebaseAnalytics: FirebaseAnalytics
        get() {
            return _firebaseAnalytics
        }
}
