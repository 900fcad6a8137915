/*
 * Supplies the per-user object graph for the driver app to Dagger: stores, action creators,
 * persistence repositories and network services, all in user scope. Most network providers choose
 * a demo implementation when demoMode is set; otherwise they read endpoint URLs from the app
 * config held in ISystemData and pass them to the live service. Several stores and action creators
 * are also kept in private fields, so they outlive a single component built from this module.
 * Dagger resolves the wiring between providers, and releaseModule must be called to dispose the
 * cached objects and let the next provision build fresh ones.
 */
package com.brabevo.navispherecarrier.driver.di.internal.module

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.brabevo.android.core.diagnostics.IApplicationInfo
import com.brabevo.android.core.store.IRepository
import com.brabevo.android.core.store.SharedPrefEditor
import com.brabevo.android.core.store.SharedPreferencesRepo
import com.brabevo.android.flux.dispatcher.IDispatcher
import com.brabevo.android.network.IRequestSender
import com.brabevo.java.core.interfaces.ILogger
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore
import com.brabevo.navispherecarrier.domain.account.AnonymousDriver
import com.brabevo.navispherecarrier.domain.account.IDriverUser
import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.config.enums.ServiceEndpoints
import com.brabevo.navispherecarrier.domain.device.Device
import com.brabevo.navispherecarrier.domain.driverlog.CheckCallNotes
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.DriverEventBase
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator
import com.brabevo.navispherecarrier.driver.di.internal.scope.UserScope
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsData
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore
import com.brabevo.navispherecarrier.driver.store.documents.IDocumentsData
import com.brabevo.navispherecarrier.driver.store.load.ILoadData
import com.brabevo.navispherecarrier.driver.store.load.LoadData
import com.brabevo.navispherecarrier.driver.store.load.LoadStore
import com.brabevo.navispherecarrier.driver.store.location.LocationStore
import com.brabevo.navispherecarrier.driver.store.model.LoadState
import com.brabevo.navispherecarrier.driver.store.model.UserState
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState
import com.brabevo.navispherecarrier.driver.store.model.jobs.JobState
import com.brabevo.navispherecarrier.driver.store.system.ISystemData
import com.brabevo.navispherecarrier.driver.store.system.SystemStore
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserInfoData
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoData
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore
import com.brabevo.navispherecarrier.driver.util.BuildUtil
import com.brabevo.navispherecarrier.driver.util.implicit.Dialer
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer
import com.brabevo.navispherecarrier.driver.util.implicit.Mailer
import com.brabevo.navispherecarrier.services.DemoLoadsService
import com.brabevo.navispherecarrier.services.ILoadsService
import com.brabevo.navispherecarrier.services.LoadsService
import com.brabevo.navispherecarrier.services.checkcall.AutomatedCheckCallService
import com.brabevo.navispherecarrier.services.checkcall.CheckCallVolleyService
import com.brabevo.navispherecarrier.services.checkcall.DemoCheckCallService
import com.brabevo.navispherecarrier.services.checkcall.IAutomatedCheckCallService
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService
import com.brabevo.navispherecarrier.services.documents.DemoDocumentRetroService
import com.brabevo.navispherecarrier.services.documents.DemoDocumentService
import com.brabevo.navispherecarrier.services.documents.DocumentRetroService
import com.brabevo.navispherecarrier.services.documents.DocumentService
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService
import com.brabevo.navispherecarrier.services.documents.IDocumentService
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext
import com.brabevo.navispherecarrier.services.myloads.AutomatedMyLoadsService
import com.brabevo.navispherecarrier.services.myloads.DemoMyLoadService
import com.brabevo.navispherecarrier.services.myloads.IAutomatedMyLoadsService
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService
import com.brabevo.navispherecarrier.services.myloads.MyLoadsService
import com.brabevo.navispherecarrier.services.notifications.INotificationSubscriptionService
import com.brabevo.navispherecarrier.services.notifications.NotificationService
import com.brabevo.navispherecarrier.services.tracking.DemoTrackingService
import com.brabevo.navispherecarrier.services.tracking.ITrackingService
import com.brabevo.navispherecarrier.services.tracking.TrackingService
import com.brabevo.navispherecarrier.services.user.DemoUserService
import com.brabevo.navispherecarrier.services.user.IUserService
import com.brabevo.navispherecarrier.services.user.UserService
import com.brabevo.navispherecarrier.services.user.legal.DemoLegalAgreementService
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService
import com.brabevo.navispherecarrier.services.user.legal.LegalAgreementRetroService
import com.google.gson.Gson

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Holds the Android context handed to every store, data holder and SharedPreferences repository
 * built here; the module is stateful, so one instance can hand out the same objects to more than
 * one component.
 */
@Module
class UserModule(val context: Context) {

    /**
     * Each nullable field caches one object per module instance; its provider returns the cached
     * object when set, and releaseModule disposes it and resets it to null.
     */
    private var loadActionCreator: LoadActionCreator? = null
    private var loadStore: LoadStore? = null
    private var documentsStore: DocumentsStore? = null
    private var documentsActionCreator: DocumentsActionCreator? = null

    /**
     * Filled lazily by providesErrLogActionCreator and shared by the load store and the load
     * action creator through injection.
     */
    private var errLogActionCreator: ErrLogActionCreator? = null
    private var userInfoStore: UserInfoStore? = null
    /**
     * Built on first use by getNotificationService; releaseModule never resets it, so it lives as
     * long as this module does.
     */
    private var notificationService: NotificationService? = null

    // environment 4 is the demo build
    private val demoMode: Boolean = BuildUtil.getEnvironment() == 4

    /**
     * Returns the cached store if present; otherwise it builds one and records it through also
     * before returning it. The store gets its own CheckCallNotes built from the manual check-call
     * string, not the automated-message instance that providesCheckCallNotes supplies to the
     * graph.
     */
    @UserScope
    @Provides
    fun providesLoadStore(dispatcher: IDispatcher<DriverEventBase>,
                          systemActionCreator: SystemActionCreator,
                          loadData: ILoadData,
                          locationActionCreator: LocationActionCreator,
                          userLoginActionCreator: UserLoginActionCreator,
                          user: IUser,
                          userLoginStore: UserLoginStore,
                          logger: ILogger,
                          loadActionCreator: LoadActionCreator,
                          errLogActionCreator: ErrLogActionCreator) =
        loadStore ?: LoadStore(dispatcher, systemActionCreator, loadActionCreator,
                loadData, context,
                CheckCallNotes(context.getString(R.string.manual_checkcall_message)),
                locationActionCreator, userLoginActionCreator, user,
                userLoginStore, logger, errLogActionCreator).also { loadStore = it }

    /**
     * Each call makes a new Mailer; the user scope means one instance per component.
     */
    @UserScope
    @Provides
    fun providesMailer(): IMailer = Mailer()

    @UserScope
    @Provides
    fun providesDailer(): IDialer = Dialer()

    /**
     * Same cache-or-build pattern as the load store: a cached store is returned as is, ignoring
     * the newly injected arguments, until releaseModule clears the field.
     */
    @UserScope
    @Provides
    fun providesDocumentsStore(dispatcher: IDispatcher<DriverEventBase>,
                               systemActionCreator: SystemActionCreator,
                               documentsData: IDocumentsData,
                               documentsActionCreator: DocumentsActionCreator,
                               userLoginStore: UserLoginStore,
                               loadData: ILoadData) =
        documentsStore ?: DocumentsStore(dispatcher, context, documentsData,
                documentsActionCreator, userLoginStore, systemActionCreator,
                loadData).also { documentsStore = it }

    /**
     * The IRepository<LoadState> type argument lets Dagger tell this binding apart from the
     * JobState, DocumentsState and UserState repositories, which all use the same
     * SharedPreferencesRepo class.
     */
    @UserScope
    @Provides
    fun providesLoadStateRepo(logger: ILogger,
                              gson: Gson,
                              editor: SharedPrefEditor,
                              applicationInfo: IApplicationInfo): IRepository<LoadState>
            = SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)

    /**
     * Persistence for load state; it takes the LoadState repository from providesLoadStateRepo and
     * is in turn consumed by the load and documents stores.
     */
    @UserScope
    @Provides
    fun providesLoadData(logger: ILogger,
                         editor: SharedPrefEditor,
                         applicationInfo: IApplicationInfo,
                         loadStateRepo: IRepository<LoadState>): ILoadData
        = LoadData(context, logger, editor, applicationInfo, loadStateRepo)

    /**
     * Demo builds get a service with no URLs; otherwise the list and post URLs come from the
     * current app config.
     */
    @UserScope
    @Provides
    fun providesCheckCallService(serviceContext: IServiceContext,
                                 requestSender: IRequestSender,
                                 systemData: ISystemData,
                                 gson: Gson): ICheckCallVolleyService {
        return if (demoMode) {
            DemoCheckCallService()
        } else {
            // systemData.get() is read when the binding is first resolved, so the URLs reflect the
            // config at that moment, not later changes within the same scope.
            val config = systemData.get().appConfig
            val checkCallListUrl = config.getServiceUrl(ServiceEndpoints.CheckCallList)
            val checkCallPostUrl = config.getServiceUrl(ServiceEndpoints.CheckCallPost)
            CheckCallVolleyService(serviceContext, requestSender, checkCallListUrl, checkCallPostUrl, gson)
        }
    }

    /**
     * Reads the same two check-call endpoints as providesCheckCallService and builds the automated
     * variant, with no demoMode check.
     */
    @UserScope
    @Provides
    fun providesAutomatedCheckCallService(serviceContext: IServiceContext,
                                          requestSender: IRequestSender,
                                          systemData: ISystemData,
                                          gson: Gson): IAutomatedCheckCallService {
        val config = systemData.get().appConfig
        val checkCallListUrl = config.getServiceUrl(ServiceEndpoints.CheckCallList)
        val checkCallPostUrl = config.getServiceUrl(ServiceEndpoints.CheckCallPost)
        return AutomatedCheckCallService(serviceContext, requestSender, checkCallListUrl, checkCallPostUrl, gson)
    }

    /**
     * The user is taken from the login store when the binding is first resolved in this scope;
     * every user-bound service below receives that same object.
     */
    @UserScope
    @Provides
    fun providesIUser(userLoginStore: UserLoginStore): IUser = userLoginStore.getTranslatedUser()

    /**
     * Null store or null driverUser yields the AnonymousDriver instance; otherwise the store's
     * driver user is returned.
     */
    @UserScope
    @Provides
    fun providesIDriverUser(userLoginStore: UserLoginStore?): IDriverUser = if (userLoginStore?.driverUser == null)
        /**
         * In the else branch both the store and its driverUser are known non-null, so the property
         * is returned directly.
         */
        AnonymousDriver.get() else userLoginStore.driverUser

    /**
     * SystemStore arrives wrapped in dagger.Lazy, so it is built only when the action creator
     * first calls get(), not when this provider runs.
     */
    @UserScope
    @Provides
    fun providesLoadActionCreator(dispatcher: IDispatcher<DriverEventBase>,
                                  loadsRetroService: IMyLoadsService,
                                  trackingRetroService: ITrackingService,
                                  locationStore: LocationStore,
                                  checkCallService: ICheckCallVolleyService,
                                  locationActionCreator: LocationActionCreator,
                                  loadsService: ILoadsService,
                                  logger: ILogger,
                                  legalAgreementApi: ILegalAgreementRetroService,
                                  systemStore: Lazy<SystemStore>,
                                  userStore: UserLoginStore,
                                  userInfoStore: UserInfoStore,
                                  errLogActionCreator: ErrLogActionCreator) =
        loadActionCreator ?: LoadActionCreator(dispatcher, loadsRetroService,
                trackingRetroService, locationStore, checkCallService,
                locationActionCreator, loadsService, logger, legalAgreementApi,
                systemStore, userStore, userInfoStore, errLogActionCreator).also {
            // Recording the new instance here is what makes later provisions return it instead of
            // building another.
            loadActionCreator = it
        }

    /**
     * Same caching as the other creators, written with an explicit null check: the first call
     * builds the creator, and later calls return it unchanged.
     */
    @UserScope
    @Provides
    fun providesErrLogActionCreator(dispatcher: IDispatcher<DriverEventBase>,
                                    trackingRetroService: ITrackingService,
                                    logger: ILogger,
                                    userInfoStore: UserInfoStore): ErrLogActionCreator {
        if (errLogActionCreator == null) {
            errLogActionCreator = ErrLogActionCreator(dispatcher, trackingRetroService,
                    logger, userInfoStore)
        }
        // The field was assigned just above when it was null, so the !! holds for a single caller.
        return errLogActionCreator!!
    }

    /**
     * Job state repository, distinguished from the other SharedPreferences repositories only by
     * its JobState type argument.
     */
    @UserScope
    @Provides
    fun providesJobState(logger: ILogger,
                         gson: Gson,
                         editor: SharedPrefEditor,
                         applicationInfo: IApplicationInfo)
        : IRepository<JobState> = SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)

    /**
     * Supplies the docRepo that providesDocumentsData wraps.
     */
    @UserScope
    @Provides
    fun providesDocumentState(logger: ILogger,
                              gson: Gson,
                              editor: SharedPrefEditor,
                              info: IApplicationInfo)
       : IRepository<DocumentsState> = SharedPreferencesRepo(context, logger, gson, editor, info)

    /**
     * Live mode reads the MyLoadsRetro URL and passes it with the user and Gson; the trailing
     * false is passed through unchanged.
     */
    @UserScope
    @Provides
    fun providesLoadsRetroService(serviceContext: IServiceContext,
                                  systemData: ISystemData,
                                  user: IUser,
                                  gson: Gson): IMyLoadsService {
        // DemoMyLoadService serves this binding in demo mode, and also the automated loads binding
        // below.
        return if (demoMode) DemoMyLoadService() else {
            val loadsUrl = systemData.get().appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro)
            MyLoadsService(serviceContext, loadsUrl, user, gson, false)
        }
    }

    /**
     * Tracking service shared by the load action creator and the error-log action creator.
     */
    @UserScope
    @Provides
    fun providesTrackingRetroService(serviceContext: IServiceContext,
                                  systemData: ISystemData,
                                  user: IUser,
                                  gson: Gson): ITrackingService {
        return if (demoMode) DemoTrackingService() else {
            // The tracking service is built on the MyLoadsRetro endpoint URL.
            val trackingUrl = systemData.get().appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro)
            TrackingService(serviceContext, trackingUrl, user, gson)
        }
    }

    /**
     * Live mode mirrors providesLoadsRetroService with the same endpoint and flag, building
     * AutomatedMyLoadsService instead.
     */
    @UserScope
    @Provides
    fun providesAutomatedLoadsRetroService(serviceContext: IServiceContext,
                                           systemData: ISystemData,
                                           user: IUser,
                                           gson: Gson): IAutomatedMyLoadsService {
        return if (demoMode) DemoMyLoadService() else {
            val loadsUrl = systemData.get().appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro)
            AutomatedMyLoadsService(serviceContext, loadsUrl, user, gson, false)
        }
    }

    /**
     * Unlike the single-URL services, the live loads service receives a map with one URL for each
     * of its three endpoints.
     */
    @UserScope
    @Provides
    fun providesLoadsService(serviceContext: IServiceContext,
                             requestSender: IRequestSender,
                             gson: Gson,
                             systemData: ISystemData): ILoadsService {
        return if (demoMode) DemoLoadsService() else {
            // A fresh map each time; addToMap fills one entry per endpoint, so the result holds
            // exactly the MyLoadDetail, UpdateLoad and UpdateStop keys.
            val urlMap = HashMap<ServiceEndpoints, String>()
            addToMap(urlMap, systemData, ServiceEndpoints.MyLoadDetail)
            addToMap(urlMap, systemData, ServiceEndpoints.UpdateLoad)
            addToMap(urlMap, systemData, ServiceEndpoints.UpdateStop)
            LoadsService(serviceContext, requestSender, urlMap, gson, false)
        }
    }

    /**
     * Binds the automated check-call message; the manual message is used only inside
     * providesLoadStore.
     */
    @UserScope
    @Provides
    fun providesCheckCallNotes() = CheckCallNotes(context.getString(R.string.automated_checkcall_message))

    /**
     * Wraps the documents repository from providesDocumentState; it is shared by the documents
     * store.
     */
    @UserScope
    @Provides
    fun providesDocumentsData(logger: ILogger,
                              editor: SharedPrefEditor,
                              applicationInfo: IApplicationInfo,
                              docRepo : IRepository<DocumentsState>)
        : IDocumentsData = DocumentsData(context, logger, editor, applicationInfo, docRepo)

    /**
     * Cached in a field, so repeat provisions on this module return the same
     * DocumentsActionCreator until releaseModule clears it.
     */
    @UserScope
    @Provides
    fun providesDocumentActionCreator(dispatcher: IDispatcher<DriverEventBase>,
                                      documentService: IDocumentService,
                                      documentRetroService: IDocumentRetroService)
        = documentsActionCreator ?: DocumentsActionCreator(dispatcher, documentService,
                documentRetroService).also { documentsActionCreator = it }

    /**
     * The document service depends on the retro upload service from providesDocumentUploadService,
     * so in live mode both are resolved together.
     */
    @UserScope
    @Provides
    fun providesDocumentService(serviceContext: IServiceContext,
                                requestSender: IRequestSender,
                                documentUploadService: IDocumentRetroService,
                                systemData: ISystemData,
                                gson: Gson): IDocumentService {
        return if (demoMode) DemoDocumentService() else {
            // Despite its name, urlMap holds a single URL string for the Documents endpoint.
            val urlMap = systemData.get().appConfig.getServiceUrl(ServiceEndpoints.Documents)
            DocumentService(serviceContext, requestSender, documentUploadService, urlMap, gson)
        }
    }

    @UserScope
    @Provides
    @Named("user")
    fun providesDriverUserService(serviceContext: IServiceContext,
                                  systemState: ISystemData,
                                  gson: Gson,
                                  user: IUser): IUserService {
        return if (demoMode) DemoUserService() else {
            val userServiceUrl = systemState.get().appConfig.getServiceUrl(ServiceEndpoints.User)
            UserService(serviceContext, userServiceUrl, user, gson)
        }
    }

    /**
     * UserState repository feeding providesUserInfoData.
     */
    @UserScope
    @Provides
    fun providesUserStateRepo(logger: ILogger,
                              gson: Gson,
                              editor: SharedPrefEditor,
                              applicationInfo: IApplicationInfo)
            : IRepository<UserState> = SharedPreferencesRepo(context, logger, gson, editor, applicationInfo)

    /**
     * Combines the UserState repository with the shared editor and app info to persist user info.
     */
    @UserScope
    @Provides
    fun providesUserInfoData(logger: ILogger,
                             editor: SharedPrefEditor,
                             applicationInfo: IApplicationInfo,
                             userInfoDataRepository: IRepository<UserState>): IUserInfoData
        = UserInfoData(context, logger, editor, applicationInfo, userInfoDataRepository)

    /**
     * Cached like the other stores; the driverUser it keeps is the one resolved by
     * providesIDriverUser, which may be the anonymous driver.
     */
    @UserScope
    @Provides
    fun providesUserInfoStore(dispatcher: IDispatcher<DriverEventBase>,
                              userInfoData: IUserInfoData,
                              userActionCreator: UserActionCreator,
                              driverUser: IDriverUser,
                              notificationManager: NotificationManagerCompat,
                              sharedPrefEditor: SharedPrefEditor): UserInfoStore {
        return userInfoStore ?: UserInfoStore(dispatcher, userInfoData,
                userActionCreator, context, driverUser, notificationManager,
                sharedPrefEditor).also { userInfoStore = it }
    }

    /**
     * Not cached in a field, so each component built from this module gets its own instance under
     * user scope.
     */
    @UserScope
    @Provides
    fun providesUserActionCreator(dispatcher: IDispatcher<DriverEventBase>,
                                  @Named("user") userService: IUserService,
                                  device: Device) = UserActionCreator(dispatcher, userService, device)

    /**
     * Delegates to getNotificationService and asserts non-null with !!; there is no demo branch
     * here.
     */
    @UserScope
    @Provides
    fun providesNotificationSubscriptionService(serviceContext: IServiceContext,
                                    configStore: IConfigStore,
                                    user: IUser,
                                    gson: Gson)
        : INotificationSubscriptionService = getNotificationService(serviceContext, configStore, user, gson)!!

    /**
     * Reads the Notifications URL from IConfigStore rather than ISystemData, and only on the first
     * call; later calls reuse the stored service and ignore their arguments.
     */
    private fun getNotificationService(serviceContext: IServiceContext,
                       configStore: IConfigStore,
                       user: IUser,
                       gson: Gson): NotificationService? {
        if (notificationService == null) {
            val urlMap = configStore.appConfig.getServiceUrl(ServiceEndpoints.Notifications)
            notificationService = NotificationService(serviceContext, urlMap, user, gson)
        }
        return notificationService
    }

    /**
     * Legal agreement calls use the User endpoint URL; demo mode gets a service with no URL.
     */
    @UserScope
    @Provides
    fun providesLegalRetroService(serviceContext: IServiceContext,
                                  systemData: ISystemData,
                                  user: IUser,
                                  gson: Gson): ILegalAgreementRetroService {
        return if (demoMode) DemoLegalAgreementService() else {
            val legalAgreementUrl = systemData.get().appConfig.getServiceUrl(ServiceEndpoints.User)
            LegalAgreementRetroService(serviceContext, legalAgreementUrl, user, gson)
        }
    }

    /**
     * Upload service for documents, injected into both the document service and the documents
     * action creator.
     */
    @UserScope
    @Provides
    fun providesDocumentUploadService(serviceContext: IServiceContext,
                                      systemData: ISystemData,
                                      user: IUser,
                                      gson: Gson): IDocumentRetroService {
        return if (demoMode) DemoDocumentRetroService() else {
            val docUrl = systemData.get().appConfig.getServiceUrl(ServiceEndpoints.RetroDocuments)
            DocumentRetroService(serviceContext, docUrl, user, gson)
        }
    }

    /**
     * Disposes each cached creator and store, then nulls its field so the next provision
     * constructs a new one; errLogActionCreator and notificationService are not touched and stay
     * cached.
     */
    fun releaseModule() {
        loadActionCreator?.dispose()
        loadActionCreator = null

        loadStore?.dispose()
        loadStore = null

        documentsActionCreator?.dispose()
        documentsActionCreator = null

        documentsStore?.dispose()
        documentsStore = null

        userInfoStore?.dispose()
        userInfoStore = null
    }

    /**
     * Looks up one endpoint's URL in the current config and stores it under that endpoint; a
     * repeated endpoint overwrites its earlier entry.
     */
    private fun addToMap(urlMap: MutableMap<ServiceEndpoints, String>,
                 systemData: ISystemData,
                 endpoint: ServiceEndpoints) {
        urlMap.put(endpoint, systemData.get().appConfig.getServiceUrl(endpoint))
    }
}
