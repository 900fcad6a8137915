/*
 * Dagger module, built from the app object and a context, that supplies the singletons of the
 * driver app's graph: one RxBus dispatcher, the stores and action creators that share it, the
 * shared-preferences repositories behind them, the network and config services, and the
 * system-setting status objects. ApplicationInfo is built once when the module is constructed and
 * is handed out as both IApplicationInfo and IServiceContext. demoMode chooses between the demo
 * and the networked login and user services. The real services take their endpoint URLs from the
 * app config held in ISystemData. The stores that own subscriptions are also kept in nullable
 * fields, so dispose can release them in a fixed order once the graph is no longer used.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.app.NotificationManagerCompat

import com.brabevo.android.core.diagnostics.DiagnosticStats
import com.brabevo.android.core.diagnostics.ForegroundManager
import com.brabevo.android.core.diagnostics.IApplicationInfo
import com.brabevo.android.core.store.IRepository
import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.android.core.store.SharedPreferencesRepo
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus
import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus
import com.brabevo.android.core.view.PhoneNumberUtils
import com.brabevo.android.flux.action.EventApplicationIdentifier
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.android.flux.dispatcher.RxBus
import com.brabevo.android.network.IRequestSender
import com.brabevo.android.network.Network
import com.brabevo.java.core.interfaces.IDisposable
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore
import com.brabevo.navisherecarrier.sharedprefs.store.IJobStore
import com.brabevo.navisherecarrier.sharedprefs.store.ISettingsStore
import com.brabevo.navisherecarrier.sharedprefs.store.SharedPrefJobStore
import com.brabevo.navisherecarrier.sharedprefs.store.SharedPrefSettingsStore
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow
import com.brabevo.navispherecarrier.domain.config.AppConfig
import com.brabevo.navispherecarrier.domain.config.enums.ServiceEndpoints
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.domain.device.OSType
import com.brabevo.navispherecarrier.domain.jobs.JobHistory
import com.brabevo.navispherecarrier.domain.settings.SettingsContainer
import com.brabevo.navispherecarrier.driver.ApplicationInfo
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.enums.DriverNotificationChannel
import com.brabevo.navispherecarrier.driver.logging.Logger
import com.brabevo.navispherecarrier.driver.service.SystemNotificationService
import com.brabevo.navispherecarrier.driver.service.interfaces.ISystemNotificationService
import com.brabevo.navispherecarrier.driver.store.location.LocationData
import com.brabevo.navispherecarrier.driver.store.location.LocationStore
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore
import com.brabevo.navispherecarrier.driver.store.log.LogStore
import com.brabevo.navispherecarrier.driver.store.model.LocationState
import com.brabevo.navispherecarrier.driver.store.model.SystemState
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState
import com.brabevo.navispherecarrier.driver.store.system.ConfigStoreTranslator
import com.brabevo.navispherecarrier.driver.store.system.ConfigWorkflow
import com.brabevo.navispherecarrier.driver.store.system.ISystemData
import com.brabevo.navispherecarrier.driver.store.system.SystemData
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginData
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.store.userinfo.translated.UserServiceTranslator
import com.brabevo.navispherecarrier.driver.util.BuildUtil
import com.brabevo.navispherecarrier.driver.util.DemoLoginService
import com.brabevo.navispherecarrier.driver.util.LoginService
import com.brabevo.navispherecarrier.driver.util.MediaPaths
import com.brabevo.navispherecarrier.driver.util.location.ReactiveLocationService
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService
import com.brabevo.navispherecarrier.services.ConnectivityDecoratedRequestSender
import com.brabevo.navispherecarrier.services.IConnectivityCallback
import com.brabevo.navispherecarrier.services.ILoginService
import com.brabevo.navispherecarrier.services.config.ConfigService
import com.brabevo.navispherecarrier.services.config.IConfigService
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.serialization.GsonFactory
import com.brabevo.navispherecarrier.services.user.DemoUserService
import com.brabevo.navispherecarrier.services.user.IUserService
import com.brabevo.navispherecarrier.services.user.UserService
import com.google.gson.Gson

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named
import javax.inject.Singleton

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

@Module
class ApplicationModule(
        val navDrawerApp: NavDriverApp,
        val context: Context) : IDisposable {

    /**
     * Set the first time providesLogStore runs and read by dispose; it stays null if nothing ever
     * asked for a LogStore.
     */
    private var logStore: LogStore? = null

    /**
     * Kept so dispose can release the AnalyticsStore; it is filled only by providesAnalyticsStore.
     */
    private var analyticsStore: AnalyticsStore? = null

    /**
     * Overwritten by each call to providesSystemData; no other code in this module reads it.
     */
    private var systemData: ISystemData? = null

    /**
     * Cached SystemStore; dispose releases it after the config translator that was built on it.
     */
    private var systemStore: SystemStore? = null

    /**
     * Cached LocationStore, filled by providesLocationStore and released in dispose.
     */
    private var locationStore: LocationStore? = null

    /**
     * Cached UserLoginStore, filled by providesUserStore and released in dispose.
     */
    private var userLoginStore: UserLoginStore? = null

    /**
     * Cached job store; dispose only clears this reference and makes no dispose call on it.
     */
    private var jobStore: IJobStore? = null

    /**
     * Last ConfigStoreTranslator built by providesConfigStore; dispose calls dispose on it first.
     */
    private var configStoreTranslator: ConfigStoreTranslator? = null

    // Environment 4 runs the app against the demo services
    private val demoMode: Boolean = BuildUtil.getEnvironment() == 4

    /**
     * This must stay below demoMode, because Kotlin runs property initializers top to bottom;
     * placed above it, this block would read demoMode as false.
     */
    private val applicationInfo = run {
        // The config URL comes from a string resource, so it can change per build flavor or
        // resource set without code changes; providesConfigService reads it back from here.
        val configUrl = context.getString(R.string.app_config_url)
        // Passed as a fixed false into ApplicationInfo, not read from the manifest.
        val allowBackup = false

        ApplicationInfo(
                "com.brabevo.navispherecarrier.driver",
                "2.1.0",
                85,
                allowBackup,
                configUrl,
                demoMode)
    }

    /**
     * A fresh identifier whose only use here is to build the RxBus in providesDispatcher.
     */
    @Provides
    @Singleton
    fun providesApplicationIdentifier() = EventApplicationIdentifier()

    /**
     * Every provider below that takes a Context parameter gets this same instance through this
     * binding.
     */
    @Provides
    @Singleton
    fun providesContext() = context

    @Provides
    @Singleton
    fun providesNavDriverApp() = navDrawerApp

    @Provides
    @Singleton
    fun providesTelephonyManager() = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Takes the Context from the graph, which resolves to the module's own context through
     * providesContext.
     */
    @Provides
    @Singleton
    fun providesMediaPaths(context: Context): MediaPaths = MediaPaths(context)

    /**
     * NotificationChannel exists only from API 26 (O), so the channel objects are built only
     * there. Older devices get an empty list, and the caller then registers nothing.
     */
    private fun createNotificationChannels(): List<NotificationChannel> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val resources = context.resources

            // A single channel, SystemMessage, with default importance. Its id, name and
            // description all come from the DriverNotificationChannel enum, and the name and
            // description are resolved through resources.
            return mutableListOf(
                    NotificationChannel(
                            DriverNotificationChannel.SystemMessage.channelId,
                            resources.getString(DriverNotificationChannel.SystemMessage.channelName),
                            NotificationManager.IMPORTANCE_DEFAULT
                    ).apply {
                        description = resources.getString(DriverNotificationChannel.SystemMessage.channelDescription)
                    }
            )
        } else {
            return ArrayList()
        }
    }

    /**
     * Inside apply, the call with a list argument binds to
     * NotificationManagerCompat.createNotificationChannels on the receiver. The inner call, which
     * takes no arguments, is this module's private builder. Channels are registered as a side
     * effect of the first injection of the manager.
     */
    @Provides
    @Singleton
    fun providesNotificationManager(context: Context) = NotificationManagerCompat.from(context)
            .apply { createNotificationChannels(createNotificationChannels()) }

    @Provides
    @Singleton
    fun providesAnalyticsStore(dispatcher: IDispatcher<DriverEventBase>,
                               systemActionCreator: SystemActionCreator, logger: ILogger): AnalyticsStore {
        // Builds the AnalyticsStore only once, so the instance Dagger hands out and the one
        // dispose releases are the same object.
        if (null == analyticsStore) {
            analyticsStore = AnalyticsStore(dispatcher, systemActionCreator, context, logger)
        }
        return analyticsStore!!
    }

    @Provides
    @Singleton
    fun providesLogStore(dispatcher: IDispatcher<DriverEventBase>,
                         logger: ILogger): LogStore {
        if (null == logStore) {
            logStore = LogStore(dispatcher, logger)
        }
        return logStore!!
    }

    @Provides
    @Singleton
    fun providesDispatcher(identifier: EventApplicationIdentifier): IDispatcher<DriverEventBase> {
        return RxBus(identifier)
    }

    /**
     * The IApplicationInfo parameter resolves to providesApplicationInfo, so it is the same
     * applicationInfo object that other providers use straight from the field.
     */
    @Provides
    @Singleton
    fun providesUserInfoData(logger: ILogger, editor: SharedPrefEditor, applicationInfo: IApplicationInfo, userInfoDataRepository: IRepository<UserLoginState>, phoneNumberUtils: PhoneNumberUtils): IUserLoginData {
        return UserLoginData(context, logger, editor, applicationInfo, userInfoDataRepository, phoneNumberUtils)
    }

    /**
     * Each persisted state type gets its own binding, because Dagger treats
     * IRepository<UserLoginState>, IRepository<LocationState> and the others as distinct keys.
     */
    @Provides
    @Singleton
    fun providesUserStateRepo(logger: ILogger, gson: Gson, editor: SharedPrefEditor, applicationInfo: IApplicationInfo): IRepository<UserLoginState> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    fun providesLoadStateRepo(logger: ILogger, gson: Gson, editor: SharedPrefEditor): IRepository<LocationState> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    fun providesLocationStore(locationData: LocationData,
                              dispatcher: IDispatcher<DriverEventBase>, locationActionCreator: LocationActionCreator, reverseGeocodeService: ReverseGeocodeService): LocationStore {
        // Cached the same way as the other stores, so dispose can reach the instance built here.
        if (null == locationStore) {
            locationStore = LocationStore(locationData, dispatcher, locationActionCreator, reverseGeocodeService)
        }
        return locationStore!!
    }

    @Provides
    @Singleton
    fun providesLocationData(logger: ILogger, editor: SharedPrefEditor, repository: IRepository<LocationState>): LocationData {
        return LocationData(context, logger, editor, applicationInfo, repository)
    }

    @Provides
    @Singleton
    fun providesReactiveLocationService(logger: ILogger): IReactiveLocationService {
        // Wraps a ReactiveLocationProvider built on the module context; LocationActionCreator
        // receives it as IReactiveLocationService.
        return ReactiveLocationService(context, ReactiveLocationProvider(context), logger)
    }

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return GsonFactory.getDefault()
    }

    /**
     * Returns the same object as providesServiceContext, so ApplicationInfo serves both interfaces
     * from one instance.
     */
    @Provides
    @Singleton
    fun providesApplicationInfo(): IApplicationInfo {
        return applicationInfo
    }

    @Provides
    @Singleton
    fun providesServiceContext(): IServiceContext {
        return applicationInfo
    }

    /**
     * One editor is shared by every SharedPreferencesRepo and data object that asks for it.
     */
    @Provides
    @Singleton
    fun providesSharedPrefEditor(): SharedPrefEditor {
        return SharedPrefEditor(context)
    }

    @Provides
    @Singleton
    fun providesILogger(): ILogger {
        return Logger()
    }

    @Provides
    @Singleton
    fun providesPhoneNumberUtils(): PhoneNumberUtils {
        return PhoneNumberUtils(context)
    }

    @Provides
    @Singleton
    fun providesUserStore(
            dispatcher: IDispatcher<DriverEventBase>,
            userInfoData: IUserLoginData,
            systemActionCreator: SystemActionCreator,
            userLoginActionCreator: UserLoginActionCreator,
            utils: PhoneNumberUtils): UserLoginStore {
        if (null == userLoginStore) {
            // The constructor order puts userLoginActionCreator before systemActionCreator, the
            // reverse of the parameter list, so take care when editing either side.
            userLoginStore = UserLoginStore(dispatcher, userInfoData, userLoginActionCreator, systemActionCreator, utils, context, applicationInfo)
        }
        return userLoginStore!!
    }

    /**
     * The login and userless user services arrive as dagger.Lazy. Their providers, which read
     * appConfig from ISystemData, therefore run on the first get(), not when this action creator
     * is built.
     */
    @Provides
    @Singleton
    fun providesUserLoginActionCreator(
            dispatcher: IDispatcher<DriverEventBase>,
            loginService: Lazy<ILoginService>,
            @Named("userless") userLoginService: Lazy<IUserService>,
            systemStore: SystemStore,
            systemActionCreator: SystemActionCreator,
            context: Context,
            systemData: ISystemData,
            serviceContext: IServiceContext,
            applicationInfo: IApplicationInfo,
            gson: Gson): UserLoginActionCreator {
        return UserLoginActionCreator(dispatcher, loginService, userLoginService, systemStore, systemActionCreator, context, systemData, serviceContext, applicationInfo, gson)
    }

    @Provides
    @Singleton
    fun providesAnalyticsActionCreator(dispatcher: IDispatcher<DriverEventBase>): AnalyticsActionCreator {
        return AnalyticsActionCreator(dispatcher)
    }

    @Provides
    @Singleton
    fun providesLocationActionCreator(dispatcher: IDispatcher<DriverEventBase>,
                                      reactiveLocationService: IReactiveLocationService, logger: ILogger): LocationActionCreator {
        return LocationActionCreator(dispatcher, reactiveLocationService, logger)
    }

    @Provides
    @Singleton
    fun providesSystemStore(
            dispatcher: IDispatcher<DriverEventBase>,
            systemActionCreator: SystemActionCreator, systemData: ISystemData, logger: ILogger): SystemStore {
        // SystemStore is also injected into UserLoginActionCreator and ConfigStoreTranslator, and
        // this cached instance is the one they share.
        if (null == systemStore) {
            systemStore = SystemStore(dispatcher, systemActionCreator, systemData, context, logger)
        }
        return systemStore!!
    }

    @Provides
    @Singleton
    fun systemStateIRepository(logger: ILogger, gson: Gson, editor: SharedPrefEditor): IRepository<SystemState> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    fun providesSystemData(logger: ILogger, editor: SharedPrefEditor, systemStateRepository: IRepository<SystemState>): ISystemData {
        // Assigned on every call. Under @Singleton that is once per component, so the field ends
        // up holding the instance that was handed out.
        systemData = SystemData(context, logger, editor, applicationInfo, systemStateRepository)
        return systemData!!
    }

    @Provides
    @Singleton
    fun providesSystemActionCreator(dispatcher: IDispatcher<DriverEventBase>, configService: IConfigService): SystemActionCreator {
        return SystemActionCreator(dispatcher, configService)
    }

    /**
     * The application object itself serves as the connectivity callback, so NavDriverApp must
     * implement IConnectivityCallback.
     */
    @Provides
    @Singleton
    fun providesConnectivityCallback(): IConnectivityCallback {
        return navDrawerApp
    }

    @Provides
    @Singleton
    fun providesRequestSender(connectivityCallback: IConnectivityCallback): IRequestSender {
        // The platform request sender from Network is wrapped in
        // ConnectivityDecoratedRequestSender, together with the connectivity callback and a fixed
        // false flag.
        val requestSender = Network.createRequestSender(context)
        return ConnectivityDecoratedRequestSender(context, requestSender, connectivityCallback, false)
    }

    @Provides
    @Singleton
    fun providesConfigService(serviceContext: IServiceContext, gson: Gson): IConfigService {
        // Builds the config service from the config URL held in applicationInfo, which was read
        // from the app_config_url resource.
        return ConfigService(serviceContext, applicationInfo.configUrl, gson)
    }

    @Provides
    @Singleton
    fun providesAppConfigRepo(logger: ILogger, gson: Gson, editor: SharedPrefEditor, applicationInfo: IApplicationInfo): IRepository<AppConfig> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    /**
     * IRepository<Boolean> and IRepository<Date> are bound only by their type argument, so a
     * second repository of either type would need a qualifier.
     */
    @Provides
    @Singleton
    fun providesIsSupportedRepo(logger: ILogger, gson: Gson, editor: SharedPrefEditor, applicationInfo: IApplicationInfo): IRepository<Boolean> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    fun providesLastUpdatedRepo(logger: ILogger, gson: Gson, editor: SharedPrefEditor, applicationInfo: IApplicationInfo): IRepository<Date> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    fun reverseGeocodeService(locationActionCreator: LocationActionCreator): ReverseGeocodeService {
        return ReverseGeocodeService(context, locationActionCreator)
    }

    @Provides
    @Singleton
    fun providesLoginService(serviceContext: IServiceContext, requestSender: IRequestSender, systemState: ISystemData, gson: Gson): ILoginService {
        // In demo mode no endpoint is read, so nothing here depends on the app config being
        // loaded.
        if (demoMode) {
            return DemoLoginService()
        } else {
            // The Login URL is read from the app config in ISystemData once, when the service is
            // first created. Because the service is a singleton, a config that changes later does
            // not reach it.
            return LoginService(serviceContext, requestSender, systemState.get().appConfig.getServiceUrl(ServiceEndpoints.Login), gson)
        }
    }

    @Provides
    @Singleton
    fun providesIJobStore(context: Context, logger: ILogger, editor: SharedPrefEditor, jobRepo: IRepository<JobHistory>, applicationInfo: IApplicationInfo): IJobStore {
        // Built once and kept in the field; dispose clears the reference.
        if (jobStore == null) {
            jobStore = SharedPrefJobStore(context, logger, editor, jobRepo, applicationInfo)
        }
        return jobStore!!
    }

    @Provides
    @Singleton
    fun providesJobListRepo(context: Context, logger: ILogger, gson: Gson, editor: SharedPrefEditor, applicationInfo: IApplicationInfo): IRepository<JobHistory> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    fun providesConfigWorkflow(): IConfigWorkflow {
        return ConfigWorkflow()
    }

    @Provides
    @Singleton
    fun providesConfigStore(systemStore: SystemStore, systemActionCreator: SystemActionCreator, configService: IConfigService): IConfigStore {
        // Keeps the translator so dispose can release it; it is exposed to consumers only as
        // IConfigStore.
        configStoreTranslator = ConfigStoreTranslator(systemStore, systemActionCreator, configService)
        return configStoreTranslator!!
    }

    /**
     * The return type is the fully qualified services.IUserService, a different interface from the
     * imported services.user.IUserService, so this binding does not clash with
     * providesDriverUserService.
     */
    @Provides
    @Singleton
    fun providesUserService(store: UserLoginStore, userLoginActionCreator: UserLoginActionCreator): com.brabevo.navispherecarrier.services.IUserService {
        return UserServiceTranslator(store, userLoginActionCreator)
    }

    @Provides
    @Singleton
    fun providesForegroundManager(logger: ILogger): ForegroundManager {
        return ForegroundManager(logger)
    }

    @Provides
    @Singleton
    fun providesSystemNotificationService(logger: ILogger, notificationManager: NotificationManagerCompat): ISystemNotificationService {
        return SystemNotificationService(context, logger, notificationManager)
    }

    @Provides
    @Singleton
    fun providesSettingsStore(context: Context, logger: ILogger, editor: SharedPrefEditor, settingsRepo: IRepository<SettingsContainer>, applicationInfo: IApplicationInfo): ISettingsStore {
        return SharedPrefSettingsStore(context, logger, editor, settingsRepo, applicationInfo)
    }

    @Provides
    @Singleton
    fun providesSettingsRepo(context: Context, logger: ILogger, gson: Gson, editor: SharedPrefEditor, applicationInfo: IApplicationInfo): IRepository<SettingsContainer> {
        return SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)
    }

    @Provides
    @Singleton
    @Named("userless")
    fun providesDriverUserService(serviceContext: IServiceContext, systemState: ISystemData, gson: Gson): IUserService {
        if (demoMode) {
            return DemoUserService()
        } else {
            // Passes user = null, which gives the service no user; the User endpoint URL is taken
            // from the app config present when the service is created.
            return UserService(serviceContext, systemState.get().appConfig.getServiceUrl(ServiceEndpoints.User), user = null, gson = gson)
        }
    }

    @Provides
    @Singleton
    fun providesDevice(): Device {
        // The device description is filled from the android.os.Build constants for maker, model
        // and OS release.
        return Device().apply {
            oSType = OSType.Android
            make = Build.MANUFACTURER
            model = Build.MODEL
            version = Build.VERSION.RELEASE
        }
    }

    @Provides
    @Singleton
    fun providesDataSaverSystemSetting(context: Context): DataSaverSystemSettingStatus = DataSaverSystemSettingStatus(context)

    @Provides
    @Singleton
    fun providesLocationServiceSystemSettings(): LocationServiceSystemSettingStatus = LocationServiceSystemSettingStatus()

    @Provides
    fun providesPowerModeSystemSettings(context: Context): PowerModeSystemSettingStatus = PowerModeSystemSettingStatus(context)

    @Provides
    fun providesPushNotificationsSystemSettings(context: Context): PushNotificationSystemSettingStatus = PushNotificationSystemSettingStatus(context)

    /**
     * Dagger binds this by its LocationManager return type, and providesDiagnosticStats consumes
     * it.
     */
    @Provides
    @Singleton
    fun LocationService(context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    fun providesFineLocationServiceSystemSettings(context: Context): FineLocationServiceSystemSettingStatus = FineLocationServiceSystemSettingStatus()
    
    @Provides
    @Singleton
    internal fun providesDiagnosticStats(context: Context, locationManager: LocationManager): DiagnosticStats {
        return DiagnosticStats(context, locationManager)
    }

    /**
     * The translator goes first, and SystemStore last, after the stores and the translator that
     * were handed it. Safe calls skip stores that were never requested, and clearing each field
     * makes a second dispose a no-op.
     */
    override fun dispose() {
        configStoreTranslator?.dispose()
        configStoreTranslator = null
        analyticsStore?.dispose()
        analyticsStore = null
        logStore?.dispose()
        logStore = null
        locationStore?.dispose()
        locationStore = null
        userLoginStore?.dispose()
        userLoginStore = null
        systemStore?.dispose()
        systemStore = null
        // The job store is only dereferenced; no dispose call is made on it.
        jobStore = null
    }
}
