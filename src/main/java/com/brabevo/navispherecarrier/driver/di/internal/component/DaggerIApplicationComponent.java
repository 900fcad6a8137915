package com.brabevo.navispherecarrier.driver.di.internal.component;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.FineLocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PowerModeSystemSettingStatus;
import com.brabevo.android.core.systemSettings.PushNotificationSystemSettingStatus;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.android.flux.action.EventApplicationIdentifier;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.android.network.IRequestSender;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.data.FileCache;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_LocationServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesAnalyticsActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesAnalyticsStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesApplicationIdentifierFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesApplicationInfoFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesConfigServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesConfigStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesConfigWorkflowFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesConnectivityCallbackFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesContextFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesDataSaverSystemSettingFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesDeviceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesDispatcherFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesDriverUserServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesForegroundManagerFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesGsonFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesILoggerFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLoadStateRepoFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLocationActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLocationDataFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLocationServiceSystemSettingsFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLocationStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLogStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesLoginServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesMediaPathsFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesNavDriverAppFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesNotificationManagerFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesPhoneNumberUtilsFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesPowerModeSystemSettingsFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesReactiveLocationServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesRequestSenderFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesServiceContextFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesSharedPrefEditorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesSystemActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesSystemDataFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesSystemStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesTelephonyManagerFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesUserInfoDataFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesUserLoginActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesUserStateRepoFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ProvidesUserStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_ReverseGeocodeServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule_SystemStateIRepositoryFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory;
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory;
import com.brabevo.navispherecarrier.driver.store.location.LocationData;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;
import com.brabevo.navispherecarrier.driver.store.model.SystemState;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.MediaPaths;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity;
import com.brabevo.navispherecarrier.services.IConnectivityCallback;
import com.brabevo.navispherecarrier.services.ILoginService;
import com.brabevo.navispherecarrier.services.config.IConfigService;
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each collaborator is built from ApplicationModule on first
 * request and then kept for the life of this component instance. Two component instances would
 * hold two separate graphs, e.g. two dispatchers whose stores never see each other's events.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Kept after construction because the three unscoped getters below call the module again on
   * every use.
   */
  private final ApplicationModule applicationModule;

  /**
   * Every provider field is assigned exactly once, in initialize(), and is null until then. Each
   * one is wrapped in DoubleCheck, so its first get() creates the value and every later get()
   * returns that same instance. Creation is lazy: building the component constructs none of these
   * objects.
   */
  private Provider<EventApplicationIdentifier> providesApplicationIdentifierProvider;

  private Provider<IDispatcher<DriverEventBase>> providesDispatcherProvider;

  private Provider<ILogger> providesILoggerProvider;

  private Provider<LogStore> providesLogStoreProvider;

  private Provider<Context> providesContextProvider;

  private Provider<NotificationManagerCompat> providesNotificationManagerProvider;

  private Provider<MediaPaths> providesMediaPathsProvider;

  private Provider<IServiceContext> providesServiceContextProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<IConfigService> providesConfigServiceProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;

  private Provider<IRepository<SystemState>> systemStateIRepositoryProvider;

  private Provider<ISystemData> providesSystemDataProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  private Provider<ForegroundManager> providesForegroundManagerProvider;

  private Provider<NavDriverApp> providesNavDriverAppProvider;

  private Provider<IApplicationInfo> providesApplicationInfoProvider;

  private Provider<IRepository<UserLoginState>> providesUserStateRepoProvider;

  private Provider<PhoneNumberUtils> providesPhoneNumberUtilsProvider;

  private Provider<IUserLoginData> providesUserInfoDataProvider;

  private Provider<IConnectivityCallback> providesConnectivityCallbackProvider;

  private Provider<IRequestSender> providesRequestSenderProvider;

  private Provider<ILoginService> providesLoginServiceProvider;

  private Provider<IUserService> providesDriverUserServiceProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<IConfigStore> providesConfigStoreProvider;

  private Provider<IConfigWorkflow> providesConfigWorkflowProvider;

  private Provider<IRepository<LocationState>> providesLoadStateRepoProvider;

  private Provider<LocationData> providesLocationDataProvider;

  private Provider<IReactiveLocationService> providesReactiveLocationServiceProvider;

  private Provider<LocationActionCreator> providesLocationActionCreatorProvider;

  private Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  private Provider<LocationStore> providesLocationStoreProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  private Provider<DataSaverSystemSettingStatus> providesDataSaverSystemSettingProvider;

  private Provider<LocationServiceSystemSettingStatus> providesLocationServiceSystemSettingsProvider;

  private Provider<LocationManager> LocationServiceProvider;

  private Provider<DiagnosticStats> providesDiagnosticStats$app_productionReleaseProvider;

  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  /**
   * Private: instances come only from builder(). The builder is expected to hand over a non-null
   * module, since every factory below dereferences it.
   */
  private DaggerIApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    // Must run inside the constructor. The inject and getter methods read the provider fields,
    // which are not final and stay null until initialize() has assigned them.
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for creating the component. Call it once per process so that every consumer shares
   * one graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not wrapped in DoubleCheck. Each call builds a new status object from the module, so repeated
   * callers get separate instances. Only the Context they are built from is shared.
   */
  private FineLocationServiceSystemSettingStatus getFineLocationServiceSystemSettingStatus() {
    return ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory.providesFineLocationServiceSystemSettings(applicationModule, providesContextProvider.get());
  }

  /**
   * Unscoped like the fine-location getter: a fresh PowerModeSystemSettingStatus on every call.
   */
  private PowerModeSystemSettingStatus getPowerModeSystemSettingStatus() {
    return ApplicationModule_ProvidesPowerModeSystemSettingsFactory.providesPowerModeSystemSettings(applicationModule, providesContextProvider.get());
  }

  /**
   * Unscoped like the fine-location getter: a fresh PushNotificationSystemSettingStatus on every
   * call.
   */
  private PushNotificationSystemSettingStatus getPushNotificationSystemSettingStatus() {
    return ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory.providesPushNotificationsSystemSettings(applicationModule, providesContextProvider.get());
  }

  /**
   * Statement order is load-bearing. Each factory captures the provider field values it is given
   * at the moment create() runs. A field read before its own assignment is passed as null, and the
   * failure only surfaces on the first get(). Keep every dependency's assignment above the line
   * that uses it. For example, the dispatcher needs the application identifier, so the identifier
   * provider is assigned first.
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.providesApplicationIdentifierProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationIdentifierFactory.create(applicationModuleParam));
    // The dispatcher is shared by the log, system, analytics, user, location and action-creator
    // providers below. It therefore has to be in place before any of them.
    this.providesDispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvidesDispatcherFactory.create(applicationModuleParam, providesApplicationIdentifierProvider));
    this.providesILoggerProvider = DoubleCheck.provider(ApplicationModule_ProvidesILoggerFactory.create(applicationModuleParam));
    this.providesLogStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesLogStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesILoggerProvider));
    // One Context instance backs the notification manager, media paths, data saver status,
    // LocationManager, diagnostic stats and user login action creator. It also backs the three
    // unscoped getters.
    this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModuleParam));
    this.providesNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationManagerFactory.create(applicationModuleParam, providesContextProvider));
    this.providesMediaPathsProvider = DoubleCheck.provider(ApplicationModule_ProvidesMediaPathsFactory.create(applicationModuleParam, providesContextProvider));
    this.providesServiceContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesServiceContextFactory.create(applicationModuleParam));
    // A single Gson is shared by the config service, the state repositories and the login and user
    // services. Any configuration it carries therefore applies to all of them.
    this.providesGsonProvider = DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModuleParam));
    this.providesConfigServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesConfigServiceFactory.create(applicationModuleParam, providesServiceContextProvider, providesGsonProvider));
    this.providesSystemActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesSystemActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider, providesConfigServiceProvider));
    this.providesSharedPrefEditorProvider = DoubleCheck.provider(ApplicationModule_ProvidesSharedPrefEditorFactory.create(applicationModuleParam));
    // Needs the logger, Gson and SharedPrefEditor, all assigned above. providesSystemDataProvider
    // on the next line depends on this repository, so the two lines must keep this order.
    this.systemStateIRepositoryProvider = DoubleCheck.provider(ApplicationModule_SystemStateIRepositoryFactory.create(applicationModuleParam, providesILoggerProvider, providesGsonProvider, providesSharedPrefEditorProvider));
    this.providesSystemDataProvider = DoubleCheck.provider(ApplicationModule_ProvidesSystemDataFactory.create(applicationModuleParam, providesILoggerProvider, providesSharedPrefEditorProvider, systemStateIRepositoryProvider));
    // SystemStore is built from the dispatcher, the system action creator and system data. All
    // three must already be assigned.
    this.providesSystemStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesSystemStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesSystemActionCreatorProvider, providesSystemDataProvider, providesILoggerProvider));
    this.providesAnalyticsStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesSystemActionCreatorProvider, providesILoggerProvider));
    this.providesForegroundManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesForegroundManagerFactory.create(applicationModuleParam, providesILoggerProvider));
    this.providesNavDriverAppProvider = DoubleCheck.provider(ApplicationModule_ProvidesNavDriverAppFactory.create(applicationModuleParam));
    this.providesApplicationInfoProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationInfoFactory.create(applicationModuleParam));
    // The user state repository also reads IApplicationInfo. That is why the application info
    // provider is assigned just above it.
    this.providesUserStateRepoProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserStateRepoFactory.create(applicationModuleParam, providesILoggerProvider, providesGsonProvider, providesSharedPrefEditorProvider, providesApplicationInfoProvider));
    this.providesPhoneNumberUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesPhoneNumberUtilsFactory.create(applicationModuleParam));
    // Depends on the user state repository and PhoneNumberUtils. Both are assigned on the two
    // lines before it.
    this.providesUserInfoDataProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserInfoDataFactory.create(applicationModuleParam, providesILoggerProvider, providesSharedPrefEditorProvider, providesApplicationInfoProvider, providesUserStateRepoProvider, providesPhoneNumberUtilsProvider));
    this.providesConnectivityCallbackProvider = DoubleCheck.provider(ApplicationModule_ProvidesConnectivityCallbackFactory.create(applicationModuleParam));
    // The request sender depends only on the connectivity callback. It is then passed to the login
    // service below.
    this.providesRequestSenderProvider = DoubleCheck.provider(ApplicationModule_ProvidesRequestSenderFactory.create(applicationModuleParam, providesConnectivityCallbackProvider));
    this.providesLoginServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoginServiceFactory.create(applicationModuleParam, providesServiceContextProvider, providesRequestSenderProvider, providesSystemDataProvider, providesGsonProvider));
    this.providesDriverUserServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesDriverUserServiceFactory.create(applicationModuleParam, providesServiceContextProvider, providesSystemDataProvider, providesGsonProvider));
    // This node has the widest fan-in, with ten dependencies. Login service, user service, system
    // store, system action creator, context, system data, service context, application info and
    // Gson must all be assigned above this line.
    this.providesUserLoginActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserLoginActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider, providesLoginServiceProvider, providesDriverUserServiceProvider, providesSystemStoreProvider, providesSystemActionCreatorProvider, providesContextProvider, providesSystemDataProvider, providesServiceContextProvider, providesApplicationInfoProvider, providesGsonProvider));
    // The user store needs the user login action creator from the line above. It cannot be moved
    // higher.
    this.providesUserStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesUserInfoDataProvider, providesSystemActionCreatorProvider, providesUserLoginActionCreatorProvider, providesPhoneNumberUtilsProvider));
    this.providesConfigStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesConfigStoreFactory.create(applicationModuleParam, providesSystemStoreProvider, providesSystemActionCreatorProvider, providesConfigServiceProvider));
    // The config workflow takes only the module. It could move anywhere in this method without
    // affecting other providers.
    this.providesConfigWorkflowProvider = DoubleCheck.provider(ApplicationModule_ProvidesConfigWorkflowFactory.create(applicationModuleParam));
    // Location state repository. It must precede providesLocationDataProvider, which consumes it.
    this.providesLoadStateRepoProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoadStateRepoFactory.create(applicationModuleParam, providesILoggerProvider, providesGsonProvider, providesSharedPrefEditorProvider));
    this.providesLocationDataProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationDataFactory.create(applicationModuleParam, providesILoggerProvider, providesSharedPrefEditorProvider, providesLoadStateRepoProvider));
    this.providesReactiveLocationServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesReactiveLocationServiceFactory.create(applicationModuleParam, providesILoggerProvider));
    this.providesLocationActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider, providesReactiveLocationServiceProvider, providesILoggerProvider));
    // Reverse geocoding depends on the location action creator. Both must be assigned before the
    // location store on the next line, which takes them as inputs.
    this.reverseGeocodeServiceProvider = DoubleCheck.provider(ApplicationModule_ReverseGeocodeServiceFactory.create(applicationModuleParam, providesLocationActionCreatorProvider));
    this.providesLocationStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationStoreFactory.create(applicationModuleParam, providesLocationDataProvider, providesDispatcherProvider, providesLocationActionCreatorProvider, reverseGeocodeServiceProvider));
    this.providesDeviceProvider = DoubleCheck.provider(ApplicationModule_ProvidesDeviceFactory.create(applicationModuleParam));
    this.providesAnalyticsActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider));
    this.providesDataSaverSystemSettingProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataSaverSystemSettingFactory.create(applicationModuleParam, providesContextProvider));
    this.providesLocationServiceSystemSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationServiceSystemSettingsFactory.create(applicationModuleParam));
    // LocationManager obtained through the shared Context. It has to be assigned before the
    // diagnostic stats provider on the next line, which captures it.
    this.LocationServiceProvider = DoubleCheck.provider(ApplicationModule_LocationServiceFactory.create(applicationModuleParam, providesContextProvider));
    this.providesDiagnosticStats$app_productionReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory.create(applicationModuleParam, providesContextProvider, LocationServiceProvider));
    // Takes only the module, with no provider inputs.
    this.providesTelephonyManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTelephonyManagerFactory.create(applicationModuleParam));
  }

  /**
   * Fills the members of the given application instance from this graph. Calling it before the
   * builder has finished is impossible, because the constructor already ran initialize().
   */
  @Override
  public void inject(NavDriverApp application) {
    injectNavDriverApp(application);
  }

  /**
   * Fills the members of the given FileCache from this graph.
   */
  @Override
  public void inject(FileCache fileCache) {
    injectFileCache(fileCache);
  }

  /**
   * Fills the members of the given BaseActivity from this graph.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Fills the members of the given MessagingServiceFactory from this graph.
   */
  @Override
  public void inject(MessagingServiceFactory messagingService) {
    injectMessagingServiceFactory(messagingService);
  }

  /**
   * Fills the members of the given FirebaseIdServiceFactory from this graph.
   */
  @Override
  public void inject(FirebaseIdServiceFactory firebaseIdService) {
    injectFirebaseIdServiceFactory(firebaseIdService);
  }

  /**
   * Creates a new child graph on every call. Two calls with the same module still yield two
   * separate user components, each with its own user-scoped instances.
   */
  @Override
  public IUserComponent plusUserComponent(UserModule userModule) {
    // A null module throws NullPointerException here, before any child graph is created.
    Preconditions.checkNotNull(userModule);
    return new IUserComponentImpl(userModule);
  }
}
