/*
 * Builds the app's object graph and fills activities, fragments, services and views from it. A
 * Builder takes the ApplicationModule, and the constructor wires the app-level providers in
 * initialize(). Each inject method passes its target to a private helper, which calls that
 * target's MembersInjector setters with provider.get() results. plusUserComponent and
 * plusUserlessComponent create nested graphs tied to this instance, and a user graph creates view
 * graphs through plusViewComponent. Within one graph, repeated get() calls on a scoped provider
 * return one object. The app-level stores and dispatcher are therefore shared across screens,
 * while per-user objects are new for each user graph.
 */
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
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.NavDriverApp_MembersInjector;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.data.FileCache;
import com.brabevo.navispherecarrier.driver.data.FileCache_MembersInjector;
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
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesCheckCallServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDailerFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDocumentActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDocumentServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDocumentStateFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDocumentUploadServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDocumentsDataFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDocumentsStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesDriverUserServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesErrLogActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesIDriverUserFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesIUserFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLegalRetroServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLoadActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLoadDataFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLoadStateRepoFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLoadStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLoadsRetroServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesLoadsServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesMailerFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesTrackingRetroServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesUserActionCreatorFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesUserInfoDataFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesUserInfoStoreFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserModule_ProvidesUserStateRepoFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule_ProvidesAssetServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule_ProvidesAssetServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule_ProvidesLdClient$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory_MembersInjector;
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory;
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory_MembersInjector;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService_MembersInjector;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService_MembersInjector;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.documents.IDocumentsData;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationData;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;
import com.brabevo.navispherecarrier.driver.store.model.SystemState;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.brabevo.navispherecarrier.driver.store.model.UserState;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserInfoData;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.util.MediaPaths;
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer;
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.BaseFragment;
import com.brabevo.navispherecarrier.driver.view.BaseFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LauncherActivity;
import com.brabevo.navispherecarrier.driver.view.LauncherActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity;
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.controls.FooterControl;
import com.brabevo.navispherecarrier.driver.view.controls.FooterControl_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener;
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity;
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.AccountDeletedActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.AccountDeletedActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DADeleteAccountActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DADeleteAccountActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DASelectReasonActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DASelectReasonActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAVerifyPhoneNumberActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAVerifyPhoneNumberActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity;
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity;
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadFragment;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard;
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.StopListFragment;
import com.brabevo.navispherecarrier.driver.view.load.StopListFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.StopUpdateDialog;
import com.brabevo.navispherecarrier.driver.view.load.StopUpdateDialog_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.services.boot.BootReceiver;
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity;
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.EnterSecurityCodeFragment;
import com.brabevo.navispherecarrier.driver.view.welcome.EnterSecurityCodeFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment;
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity_MembersInjector;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.brabevo.navispherecarrier.services.IConnectivityCallback;
import com.brabevo.navispherecarrier.services.ILoadsService;
import com.brabevo.navispherecarrier.services.ILoginService;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.config.IConfigService;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.brabevo.navispherecarrier.services.interfaces.IReactiveLocationService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService;
import com.brabevo.navispherecarrier.services.tracking.ITrackingService;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService;
import com.google.gson.Gson;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.w3c.dom.DocumentType;

/**
 * Application-wide object graph. Each collaborator is built from ApplicationModule on first
 * request and then kept for the life of this component instance. Two component instances would
 * hold two separate graphs, e.g. two dispatchers whose stores never see each other's events.
 *
 * Wiring of the application component: the providers it keeps, the userless-view
 * sub-component, and the helpers that inject dependencies into activities, fragments
 * and services.
 *
 * Root object graph. Each field holds an app-wide provider that the nested user component reads
 * directly, so those objects are shared by every user component made from this instance.
 *
 * Generated component that wires the application-level and user-level providers
 * into the activities, fragments, services and views that the app injects.
 *
 * Application-wide component. Each provider field is read by the nested user and view components
 * through their enclosing instances. A field still unassigned when an inject method runs makes its
 * get() call throw NullPointerException.
 *
 * Generated component class. It holds the provider fields for application-wide
 * and user-scoped dependencies, plus the private helpers that inject those
 * dependencies into views such as activities, fragments, dialogs and cards.
 *
 * Root of a three-level object graph. Application-wide providers live here, IUserComponentImpl
 * adds the per-user ones, and IViewComponentImpl adds per-screen ones. Each level reaches the
 * level above through the outer-instance reference (DaggerIApplicationComponent.this,
 * IUserComponentImpl.this).
 *
 * Application-wide graph. Its provider fields serve every user and view graph nested inside it;
 * the nested graphs are non-static inner classes and reach these fields through
 * DaggerIApplicationComponent.this.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Kept after construction because the three unscoped getters below call the module again on
   * every use.
   *
   * Set once, from the Builder, and never replaced.
   */
  private final ApplicationModule applicationModule;

  /**
   * Every provider field is assigned exactly once, in initialize(), and is null until then. Each
   * one is wrapped in DoubleCheck, so its first get() creates the value and every later get()
   * returns that same instance. Creation is lazy: building the component constructs none of these
   * objects.
   *
   * These providers serve the helpers below and every userless sub-component, which reach them
   * through the enclosing instance.
   *
   * Application-wide providers shared by every user and view component created from this instance.
   *
   * These providers last as long as this component. The user and view components nested below
   * read them directly as outer-instance fields, so all user sessions share the same provider
   * objects. Any field that is still null when an inject helper runs fails with a
   * NullPointerException at its first get().
   *
   * These providers are read by the inner user and view components on every injection. They must
   * hold a provider before any inject method runs, or the get() calls below throw a
   * NullPointerException.
   *
   * These providers serve application-wide objects. The user-level ones live in
   * IUserComponentImpl, so any new dependency should go at the level whose lifetime it shares.
   */
  private Provider<EventApplicationIdentifier> providesApplicationIdentifierProvider;

  /**
   * Built from the application identifier provider. It is passed to the log, system, analytics,
   * login, location, load, user-info and documents stores and to their action creators, but not to
   * the config store. One dispatcher instance therefore serves both the app-level and user-level
   * objects of this component.
   */
  private Provider<IDispatcher<DriverEventBase>> providesDispatcherProvider;

  /**
   * Built from the module with no inputs. The repositories, data objects, several stores, the
   * location services, both asset services and a few screens and services all receive this one
   * scoped logger.
   */
  private Provider<ILogger> providesILoggerProvider;

  /**
   * Needs the dispatcher and logger providers. Within this class only the NavDriverApp and
   * DebugActivity helpers read it, so no other screen holds the log store.
   */
  private Provider<LogStore> providesLogStoreProvider;

  /**
   * Built from the module with no other inputs. It feeds the notification manager, media paths,
   * data-saver status, LocationManager, diagnostic stats, the user login action creator and both
   * asset services. The three unscoped status getters also call get() on it each time they run.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Built from the context. NavDriverApp and every per-user UserInfoStore receive this same
   * instance, so notifications from both levels go through one manager object.
   */
  private Provider<NotificationManagerCompat> providesNotificationManagerProvider;

  /**
   * Made from the context; within this class only FileCache injection reads it.
   */
  private Provider<MediaPaths> providesMediaPathsProvider;

  /**
   * Built from the module with no inputs. The config, login and app-level user services take it,
   * as do the user graph's loads, tracking, check-call, legal and document services.
   */
  private Provider<IServiceContext> providesServiceContextProvider;

  /**
   * One Gson object shared by the config, login and user services, the system, login and location
   * repositories, the user login action creator, and the user graph's repositories and services.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Depends on the service context and Gson. Only the system action creator and the config store
   * read it, so it sits below both of them in the graph.
   */
  private Provider<IConfigService> providesConfigServiceProvider;

  /**
   * Built from the dispatcher and the config service. The system, analytics, login, config, load
   * and documents stores all take it as an input, and most screens receive it as well, often
   * through two or three setters that all yield this one instance.
   */
  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  /**
   * Module-built with no inputs. Each IRepository provider and each data provider at both levels
   * takes this one editor, as do the two feature-flag state providers and the per-user
   * UserInfoStore. LoadTrackingFragment, LoadTrackingActivity, LoadListActivity and
   * LoadListFragment receive it directly.
   */
  private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;

  /**
   * Repository of SystemState built from the logger, Gson and editor. Within this class the
   * SystemData provider is its only reader.
   */
  private Provider<IRepository<SystemState>> systemStateIRepositoryProvider;

  /**
   * Wraps the SystemState repository together with the logger and editor. The system store, the
   * login and app-level user services, the user login action creator and each per-user network
   * service take it, and LoadTrackingFragment receives it directly.
   */
  private Provider<ISystemData> providesSystemDataProvider;

  /**
   * Joins the dispatcher, system action creator, system data and logger. The user login action
   * creator, config store and per-user load action creator depend on it, so those objects hold the
   * same system store that screens receive.
   */
  private Provider<SystemStore> providesSystemStoreProvider;

  /**
   * Built from the dispatcher, system action creator and logger. Within this class it reaches
   * screens only through the BaseActivity analytics setter.
   */
  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  /**
   * Needs only the logger. Each screen injected here through the BaseActivity setters receives
   * this one instance.
   */
  private Provider<ForegroundManager> providesForegroundManagerProvider;

  /**
   * The module returns the application object with no other inputs. Screens get it through the
   * BaseActivity app setter, and both LaunchDarkly client providers take it as an input.
   */
  private Provider<NavDriverApp> providesNavDriverAppProvider;

  /**
   * Module-built with no inputs. The login repository and login data take it, as do the user login
   * action creator and the user graph's user, load and documents repositories and data. The system
   * and location repositories do not.
   */
  private Provider<IApplicationInfo> providesApplicationInfoProvider;

  /**
   * Holds UserLoginState. The user graph declares a field with this same name that holds
   * IRepository<UserState>. Only the outer login-data provider reads this one.
   */
  private Provider<IRepository<UserLoginState>> providesUserStateRepoProvider;

  /**
   * Module-built with no inputs. The login data and the login store take it, and the welcome,
   * stop-list, enter-phone-number and delete-account screens receive it directly.
   */
  private Provider<PhoneNumberUtils> providesPhoneNumberUtilsProvider;

  /**
   * Supplies IUserLoginData, built on the UserLoginState repository and the phone utils. Only the
   * login store provider reads it. The user graph's field with this name holds IUserInfoData
   * instead.
   */
  private Provider<IUserLoginData> providesUserInfoDataProvider;

  /**
   * Module-built; its only use is as the input of the request sender below.
   */
  private Provider<IConnectivityCallback> providesConnectivityCallbackProvider;

  /**
   * Built around the connectivity callback. The login service and the user graph's check-call,
   * loads and document services share it.
   */
  private Provider<IRequestSender> providesRequestSenderProvider;

  /**
   * Takes the service context, request sender, system data and Gson. Only the user login action
   * creator reads it.
   */
  private Provider<ILoginService> providesLoginServiceProvider;

  /**
   * App-level user service, built without an IUser. The user graph declares a field with the same
   * name and type that is built with IUser. Only the user login action creator reads this one.
   */
  private Provider<com.brabevo.navispherecarrier.services.user.IUserService> providesDriverUserServiceProvider;

  /**
   * Takes ten providers: dispatcher, login and user services, system store, system action creator,
   * context, system data, service context, app info and Gson. The login store and the per-user
   * LoadStore are built on it, and many screens receive it, some through setters named for a user
   * action creator.
   */
  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  /**
   * Despite its name, this provider supplies UserLoginStore. It is what the UserStore and
   * UserLoginStore injection points receive, as on line 378.
   *
   * Despite its name, this field supplies the UserLoginStore. The views below pass it to both
   * user-store and user-login-store setters.
   */
  private Provider<UserLoginStore> providesUserStoreProvider;

  /**
   * Built from the system store, system action creator and config service, without the dispatcher.
   * Both LaunchDarkly client providers, FirebaseIdServiceFactory and ContactSheetActivity read it.
   */
  private Provider<IConfigStore> providesConfigStoreProvider;

  /**
   * Module-built with no inputs. Only the two FirebaseIdServiceFactory helpers read it.
   */
  private Provider<IConfigWorkflow> providesConfigWorkflowProvider;

  /**
   * Holds IRepository<LocationState>, and the LocationData provider is its only reader. The user
   * graph's field with this name holds IRepository<LoadState>.
   */
  private Provider<IRepository<LocationState>> providesLoadStateRepoProvider;

  /**
   * Built from the logger, editor and LocationState repository. Only the location store provider
   * reads it.
   */
  private Provider<LocationData> providesLocationDataProvider;

  /**
   * Needs only the logger; the location action creator is its sole reader.
   */
  private Provider<IReactiveLocationService> providesReactiveLocationServiceProvider;

  /**
   * Built from the dispatcher, reactive location service and logger. The reverse geocode service,
   * location store, per-user load action creator and load store depend on it, and
   * location-tracking screens receive it directly.
   */
  private Provider<LocationActionCreator> providesLocationActionCreatorProvider;

  /**
   * Wraps the location action creator. The location store takes it as an input, and
   * location-tracking screens receive the same instance.
   */
  private Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  /**
   * Joins the location data, dispatcher, location action creator and reverse geocode service. The
   * per-user load action creator takes it, and each screen injected through the PostLaunchActivity
   * setters receives it.
   */
  private Provider<LocationStore> providesLocationStoreProvider;

  /**
   * Module-built with no inputs. The per-user action creator takes it, and user-scoped screens and
   * PostLaunchTransitionActivity receive it.
   */
  private Provider<Device> providesDeviceProvider;

  /**
   * Needs only the dispatcher. No other provider takes it as an input; it goes straight into
   * screens and fragments.
   */
  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  /**
   * Scoped, unlike the fine-location, power-mode and push-notification statuses. Each screen or
   * card that takes it shares one object built from the context.
   */
  private Provider<DataSaverSystemSettingStatus> providesDataSaverSystemSettingProvider;

  /**
   * Scoped and built from the module alone, with no context argument, unlike the data-saver status
   * above it.
   */
  private Provider<LocationServiceSystemSettingStatus> providesLocationServiceSystemSettingsProvider;

  /**
   * Supplies a LocationManager from the context. Its only reader in this class is the diagnostic
   * stats provider.
   */
  private Provider<LocationManager> LocationServiceProvider;

  /**
   * Built from the context and the LocationManager provider. Only TrackingSettingsActivity
   * receives it.
   */
  private Provider<DiagnosticStats> providesDiagnosticStats$app_productionReleaseProvider;

  /**
   * Obtained from the module with no context argument. It is set on WelcomeActivity,
   * DAEnterPhoneNumberActivity and DADeleteAccountActivity.
   */
  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  /**
   * Stores the module before initialize() runs. initialize() uses the parameter, but the three
   * status getters read the field later, so the field must stay assigned. The constructor is
   * private, so instances come only from Builder.build().
   */
  private DaggerIApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for callers, since the Builder constructor is private. Each builder can produce
   * its own separate component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call asks the module for a new FineLocationServiceSystemSettingStatus using the
   * shared context. Injecting LoadTrackingFragment and then TrackingSettingsActivity therefore
   * gives two distinct fine-location objects, while both receive the same data-saver object.
   */
  private FineLocationServiceSystemSettingStatus getFineLocationServiceSystemSettingStatus() {
    return ApplicationModule_ProvidesFineLocationServiceSystemSettingsFactory.providesFineLocationServiceSystemSettings(applicationModule, providesContextProvider.get());
  }

  /**
   * Also uncached. LoadTrackingFragment, LoadListFragment, each LoadListCard and
   * TrackingSettingsActivity each get their own PowerModeSystemSettingStatus from a fresh module
   * call.
   */
  private PowerModeSystemSettingStatus getPowerModeSystemSettingStatus() {
    return ApplicationModule_ProvidesPowerModeSystemSettingsFactory.providesPowerModeSystemSettings(applicationModule, providesContextProvider.get());
  }

  /**
   * Also uncached. If a list injects three LoadListCard views, three separate push-notification
   * statuses are created, while all three cards share one data-saver object and one
   * location-service status object.
   */
  private PushNotificationSystemSettingStatus getPushNotificationSystemSettingStatus() {
    return ApplicationModule_ProvidesPushNotificationsSystemSettingsFactory.providesPushNotificationsSystemSettings(applicationModule, providesContextProvider.get());
  }

  /**
   * Assigns the providers in dependency order. Each line passes fields that are already assigned
   * into a factory. A field passed before its own assignment would be passed as null, and the
   * failure would appear only at the first get(). DoubleCheck.provider makes each binding a single
   * object per component instance.
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Comes first and has no inputs, because the dispatcher on the next line needs it.
    this.providesApplicationIdentifierProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationIdentifierFactory.create(applicationModuleParam));
    // The dispatcher follows its only input. If the two lines were swapped, the factory would be
    // handed a null provider.
    this.providesDispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvidesDispatcherFactory.create(applicationModuleParam, providesApplicationIdentifierProvider));
    this.providesILoggerProvider = DoubleCheck.provider(ApplicationModule_ProvidesILoggerFactory.create(applicationModuleParam));
    // Needs both the dispatcher and the logger, so it must come after both of them.
    this.providesLogStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesLogStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesILoggerProvider));
    this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModuleParam));
    // The notification manager and media paths both need the context assigned on the line above.
    this.providesNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationManagerFactory.create(applicationModuleParam, providesContextProvider));
    this.providesMediaPathsProvider = DoubleCheck.provider(ApplicationModule_ProvidesMediaPathsFactory.create(applicationModuleParam, providesContextProvider));
    this.providesServiceContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesServiceContextFactory.create(applicationModuleParam));
    this.providesGsonProvider = DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModuleParam));
    // Needs the service context and Gson, which are assigned on the two lines just above.
    this.providesConfigServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesConfigServiceFactory.create(applicationModuleParam, providesServiceContextProvider, providesGsonProvider));
    // Depends on the config service, which is why config is wired before any store that takes the
    // system action creator.
    this.providesSystemActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesSystemActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider, providesConfigServiceProvider));
    this.providesSharedPrefEditorProvider = DoubleCheck.provider(ApplicationModule_ProvidesSharedPrefEditorFactory.create(applicationModuleParam));
    // The logger, Gson and editor all exist by this point. The SystemState repository is the first
    // binding to combine them.
    this.systemStateIRepositoryProvider = DoubleCheck.provider(ApplicationModule_SystemStateIRepositoryFactory.create(applicationModuleParam, providesILoggerProvider, providesGsonProvider, providesSharedPrefEditorProvider));
    // System data builds on the repository from the previous line and also passes the editor and
    // logger.
    this.providesSystemDataProvider = DoubleCheck.provider(ApplicationModule_ProvidesSystemDataFactory.create(applicationModuleParam, providesILoggerProvider, providesSharedPrefEditorProvider, systemStateIRepositoryProvider));
    // The system store combines the dispatcher, action creator and data. The user login action
    // creator and the config store below take it as an input.
    this.providesSystemStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesSystemStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesSystemActionCreatorProvider, providesSystemDataProvider, providesILoggerProvider));
    this.providesAnalyticsStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesSystemActionCreatorProvider, providesILoggerProvider));
    this.providesForegroundManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesForegroundManagerFactory.create(applicationModuleParam, providesILoggerProvider));
    this.providesNavDriverAppProvider = DoubleCheck.provider(ApplicationModule_ProvidesNavDriverAppFactory.create(applicationModuleParam));
    this.providesApplicationInfoProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationInfoFactory.create(applicationModuleParam));
    // The app info provider is assigned on the line above because this login repository takes it.
    this.providesUserStateRepoProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserStateRepoFactory.create(applicationModuleParam, providesILoggerProvider, providesGsonProvider, providesSharedPrefEditorProvider, providesApplicationInfoProvider));
    this.providesPhoneNumberUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesPhoneNumberUtilsFactory.create(applicationModuleParam));
    // Takes five providers, including the phone-number utils assigned just above, so it must come
    // after that line.
    this.providesUserInfoDataProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserInfoDataFactory.create(applicationModuleParam, providesILoggerProvider, providesSharedPrefEditorProvider, providesApplicationInfoProvider, providesUserStateRepoProvider, providesPhoneNumberUtilsProvider));
    this.providesConnectivityCallbackProvider = DoubleCheck.provider(ApplicationModule_ProvidesConnectivityCallbackFactory.create(applicationModuleParam));
    this.providesRequestSenderProvider = DoubleCheck.provider(ApplicationModule_ProvidesRequestSenderFactory.create(applicationModuleParam, providesConnectivityCallbackProvider));
    // The login service needs the request sender from the previous line and the system data from
    // higher up.
    this.providesLoginServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoginServiceFactory.create(applicationModuleParam, providesServiceContextProvider, providesRequestSenderProvider, providesSystemDataProvider, providesGsonProvider));
    this.providesDriverUserServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesDriverUserServiceFactory.create(applicationModuleParam, providesServiceContextProvider, providesSystemDataProvider, providesGsonProvider));
    // All ten inputs, including the login and user services from the two lines above, are assigned
    // earlier. That fixes where this line can sit.
    this.providesUserLoginActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserLoginActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider, providesLoginServiceProvider, providesDriverUserServiceProvider, providesSystemStoreProvider, providesSystemActionCreatorProvider, providesContextProvider, providesSystemDataProvider, providesServiceContextProvider, providesApplicationInfoProvider, providesGsonProvider));
    // The login store needs the user login action creator, so it follows it. The user graph's
    // IUser and IDriverUser are later derived from this store.
    this.providesUserStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserStoreFactory.create(applicationModuleParam, providesDispatcherProvider, providesUserInfoDataProvider, providesSystemActionCreatorProvider, providesUserLoginActionCreatorProvider, providesPhoneNumberUtilsProvider));
    // The config store does not take the dispatcher. It relies on the system store, system action
    // creator and config service, which are all built above.
    this.providesConfigStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesConfigStoreFactory.create(applicationModuleParam, providesSystemStoreProvider, providesSystemActionCreatorProvider, providesConfigServiceProvider));
    this.providesConfigWorkflowProvider = DoubleCheck.provider(ApplicationModule_ProvidesConfigWorkflowFactory.create(applicationModuleParam));
    // This repository holds LocationState, and the location data on the next line is its only
    // consumer.
    this.providesLoadStateRepoProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoadStateRepoFactory.create(applicationModuleParam, providesILoggerProvider, providesGsonProvider, providesSharedPrefEditorProvider));
    this.providesLocationDataProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationDataFactory.create(applicationModuleParam, providesILoggerProvider, providesSharedPrefEditorProvider, providesLoadStateRepoProvider));
    this.providesReactiveLocationServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesReactiveLocationServiceFactory.create(applicationModuleParam, providesILoggerProvider));
    this.providesLocationActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider, providesReactiveLocationServiceProvider, providesILoggerProvider));
    // Needs the location action creator from the line above. The location store on the next line
    // needs both of them.
    this.reverseGeocodeServiceProvider = DoubleCheck.provider(ApplicationModule_ReverseGeocodeServiceFactory.create(applicationModuleParam, providesLocationActionCreatorProvider));
    this.providesLocationStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationStoreFactory.create(applicationModuleParam, providesLocationDataProvider, providesDispatcherProvider, providesLocationActionCreatorProvider, reverseGeocodeServiceProvider));
    this.providesDeviceProvider = DoubleCheck.provider(ApplicationModule_ProvidesDeviceFactory.create(applicationModuleParam));
    // The analytics action creator needs only the dispatcher, so its position among the later
    // lines does not matter.
    this.providesAnalyticsActionCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsActionCreatorFactory.create(applicationModuleParam, providesDispatcherProvider));
    this.providesDataSaverSystemSettingProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataSaverSystemSettingFactory.create(applicationModuleParam, providesContextProvider));
    this.providesLocationServiceSystemSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationServiceSystemSettingsFactory.create(applicationModuleParam));
    // LocationManager from the context. It is assigned here because the diagnostic stats binding
    // on the next line takes it.
    this.LocationServiceProvider = DoubleCheck.provider(ApplicationModule_LocationServiceFactory.create(applicationModuleParam, providesContextProvider));
    this.providesDiagnosticStats$app_productionReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesDiagnosticStats$app_productionReleaseFactory.create(applicationModuleParam, providesContextProvider, LocationServiceProvider));
    // The last binding has no provider inputs, so it could go anywhere in the method.
    this.providesTelephonyManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTelephonyManagerFactory.create(applicationModuleParam));
  }

  /**
   * Delegates to the private helper. The helper returns the same instance, and the return value is
   * discarded here.
   */
  @Override
  public void inject(NavDriverApp application) {
    injectNavDriverApp(application);
  }

  /**
   * FileCache receives only media paths.
   */
  @Override
  public void inject(FileCache fileCache) {
    injectFileCache(fileCache);
  }

  /**
   * Fills only the BaseActivity-level fields. Subclasses injected through a sub-component get
   * these same fields from their own helpers.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(MessagingServiceFactory messagingService) {
    injectMessagingServiceFactory(messagingService);
  }

  @Override
  public void inject(FirebaseIdServiceFactory firebaseIdService) {
    injectFirebaseIdServiceFactory(firebaseIdService);
  }

  /**
   * Each call builds a new user graph with fresh per-user providers, while it reads this
   * component's app-level providers. Two calls give two LoadStores and two UserInfoStores, yet one
   * dispatcher and one login store. A null module throws NullPointerException before anything is
   * built.
   */
  @Override
  public IUserComponent plusUserComponent(UserModule userModule) {
    Preconditions.checkNotNull(userModule);
    return new IUserComponentImpl(userModule);
  }

  /**
   * Each call makes new feature-flag, LaunchDarkly and asset providers while sharing the app-level
   * ones. A null module throws NullPointerException.
   */
  @Override
  public IUserlessViewComponent plusUserlessComponent(UserlessViewModule userlessViewModuleParam) {
    Preconditions.checkNotNull(userlessViewModuleParam);
    return new IUserlessViewComponentImpl(userlessViewModuleParam);
  }

  /**
   * Sets the log store, notification manager and logger. The first get() on the log store creates
   * it, and its factory takes the dispatcher and logger providers as inputs. The later logger
   * get() returns the one scoped logger the log store also received.
   */
  private NavDriverApp injectNavDriverApp(NavDriverApp instance) {
    NavDriverApp_MembersInjector.injectLogStore(instance, providesLogStoreProvider.get());
    NavDriverApp_MembersInjector.injectNotificationManager(
        instance, providesNotificationManagerProvider.get());
    NavDriverApp_MembersInjector.injectLogger(instance, providesILoggerProvider.get());
    return instance;
  }

  /**
   * FileCache needs only media paths. Media paths are built from the context, so the context
   * provider is involved the first time this runs.
   */
  private FileCache injectFileCache(FileCache instance) {
    FileCache_MembersInjector.injectMMediaPaths(instance, providesMediaPathsProvider.get());
    return instance;
  }

  /**
   * Sets the five BaseActivity fields from app-level providers. Sub-component helpers for
   * BaseActivity subclasses repeat these same five calls before adding their own.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(
        instance, providesSystemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(
        instance, providesAnalyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(
        instance, providesForegroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
    return instance;
  }

  /**
   * Fetches the login store and the user login action creator at injection time. Both are the
   * scoped instances that screens also receive.
   */
  private MessagingServiceFactory injectMessagingServiceFactory(
      MessagingServiceFactory instance) {
    MessagingServiceFactory_MembersInjector.injectUserLoginStore(
        instance, providesUserStoreProvider.get());
    MessagingServiceFactory_MembersInjector.injectUserLoginActionCreator(
        instance, providesUserLoginActionCreatorProvider.get());
    return instance;
  }

  /**
   * The login store is passed as a Lazy, so no store is fetched during injection. The first get()
   * on that Lazy returns the same scoped store the rest of the app uses. The config store and
   * config workflow are fetched at once.
   */
  private FirebaseIdServiceFactory injectFirebaseIdServiceFactory(
      FirebaseIdServiceFactory instance) {
    FirebaseIdServiceFactory_MembersInjector.injectUserLoginStore(
        instance, DoubleCheck.lazy(providesUserStoreProvider));
    FirebaseIdServiceFactory_MembersInjector.injectConfigStore(
        instance, providesConfigStoreProvider.get());
    FirebaseIdServiceFactory_MembersInjector.injectConfigWorkflow(
        instance, providesConfigWorkflowProvider.get());
    return instance;
  }

  @Override
  public void inject(DocumentType documentType) {
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
  }

  /**
   * Holds the one required module until build() is called. Calling applicationModule() twice keeps
   * the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a missing module is caught at the call
     * that passes it.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule() was never called. Otherwise it returns a
     * new component on each call, so two build() calls give two independent graphs.
     */
    public IApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerIApplicationComponent(applicationModule);
    }
  }

  /**
   * Non-static inner class: it reads the application-level providers through
   * DaggerIApplicationComponent.this and adds three providers of its own, built from the
   * UserlessViewModule passed in.
   *
   * Reads only the outer component's providers plus its own asset service. Objects it injects
   * never receive anything from the user-scoped IUserComponentImpl.
   */
  private final class IUserlessViewComponentImpl implements IUserlessViewComponent {
    /**
     * One per userless component. It depends on this class's LaunchDarkly client provider and the
     * outer SharedPrefEditor.
     */
    private Provider<IFeatureFlagState> providesFeatureFlagState$app_productionReleaseProvider;

    /**
     * Built from the outer NavDriverApp and config store only, so unlike the view graph's client
     * it receives no IUser.
     */
    private Provider<LDClientInterface> providesLdClient$app_productionReleaseProvider;

    /**
     * Made from the outer context and logger. Within this class only injectLegalActivity reads it.
     */
    private Provider<AssetService> providesAssetServiceProvider;

    /**
     * The module is passed to initialize() and not stored, since no later method of this class
     * uses it.
     */
    private IUserlessViewComponentImpl(UserlessViewModule userlessViewModuleParam) {

      initialize(userlessViewModuleParam);
    }

    /**
     * The LaunchDarkly field is assigned inside the argument list of the feature-flag factory.
     * Java evaluates that assignment before create() runs, so the factory receives the freshly
     * wrapped client provider, and the field holds that same object afterward. If this is split
     * into two statements, the client must still come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserlessViewModule userlessViewModuleParam) {
      this.providesFeatureFlagState$app_productionReleaseProvider =
          DoubleCheck.provider(
              UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory.create(
                  userlessViewModuleParam,
                  this.providesLdClient$app_productionReleaseProvider =
                      DoubleCheck.provider(
                          UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory.create(
                              userlessViewModuleParam,
                              DaggerIApplicationComponent.this.providesNavDriverAppProvider,
                              DaggerIApplicationComponent.this.providesConfigStoreProvider)),
                  DaggerIApplicationComponent.this.providesSharedPrefEditorProvider));

      // Depends on neither flag provider, so its position in the method does not matter.
      this.providesAssetServiceProvider =
          DoubleCheck.provider(
              UserlessViewModule_ProvidesAssetServiceFactory.create(
                  userlessViewModuleParam,
                  DaggerIApplicationComponent.this.providesContextProvider,
                  DaggerIApplicationComponent.this.providesILoggerProvider));
    }

    /**
     * Each inject override below hands its target to a helper that returns it. The returned value
     * is not used.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(SecurityActivity securityActivity) {
      injectSecurityActivity(securityActivity);
    }

    @Override
    public void inject(EnterSecurityCodeFragment enterSecurityCodeFragment) {
      injectEnterSecurityCodeFragment(enterSecurityCodeFragment);
    }

    @Override
    public void inject(PostLaunchActivity postLaunchActivity) {
      injectPostLaunchActivity(postLaunchActivity);
    }

    @Override
    public void inject(LauncherActivity launcherActivity) {
      injectLauncherActivity(launcherActivity);
    }

    @Override
    public void inject(DebugActivity debugActivity) {
      injectDebugActivity(debugActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Same target type as the outer inject(FirebaseIdServiceFactory). Both routes read the outer
     * providers, so the objects set are identical either way.
     */
    @Override
    public void inject(FirebaseIdServiceFactory firebaseInstanceIdService) {
      injectFirebaseIdServiceFactory(firebaseInstanceIdService);
    }

    @Override
    public void inject(LegalActivity legalActivity) {
      injectLegalActivity(legalActivity);
    }

    /**
     * Runs the BaseActivity setters, then the PostLaunchActivity setters, then the WelcomeActivity
     * setters. The login store is fetched twice, as the post-launch user store and as the welcome
     * store, and both calls return the same object. Only the feature-flag state comes from this
     * userless graph.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(
          instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(
          instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(
          instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
      PostLaunchActivity_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectLocationStore(
          instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      // The welcome store setter receives the UserLoginStore, the same instance already set as the
      // post-launch user store.
      WelcomeActivity_MembersInjector.injectWelcomeStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      WelcomeActivity_MembersInjector.injectTelephonyManager(
          instance, DaggerIApplicationComponent.this.providesTelephonyManagerProvider.get());
      WelcomeActivity_MembersInjector.injectPhoneUtils(
          instance, DaggerIApplicationComponent.this.providesPhoneNumberUtilsProvider.get());
      WelcomeActivity_MembersInjector.injectUserLoginActionCreator(
          instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      WelcomeActivity_MembersInjector.injectAnalyticsActionCreator(
          instance, DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
      // This is the only value in this helper that comes from the userless graph itself. Each
      // userless component therefore gives its WelcomeActivity its own feature-flag state.
      WelcomeActivity_MembersInjector.injectFeatureFlagState(
          instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
      return instance;
    }

    /**
     * Follows the welcome path without telephony, phone utils or feature flags. The login store
     * reaches two setters, the post-launch user store and the security user store, as one
     * instance.
     */
    private SecurityActivity injectSecurityActivity(SecurityActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(
          instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(
          instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(
          instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
      PostLaunchActivity_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectLocationStore(
          instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      SecurityActivity_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      SecurityActivity_MembersInjector.injectUserLoginActionCreator(
          instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      SecurityActivity_MembersInjector.injectAnalyticsActionCreator(
          instance, DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
      return instance;
    }

    /**
     * A fragment, so no BaseActivity setters run. The login store is set twice, as the user store
     * and as the login store, and both setters receive one instance.
     */
    private EnterSecurityCodeFragment injectEnterSecurityCodeFragment(
        EnterSecurityCodeFragment instance) {
      EnterSecurityCodeFragment_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      EnterSecurityCodeFragment_MembersInjector.injectUserLoginActionCreator(
          instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      EnterSecurityCodeFragment_MembersInjector.injectAnalyticsActionCreator(
          instance, DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
      EnterSecurityCodeFragment_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      EnterSecurityCodeFragment_MembersInjector.injectUserLoginStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      return instance;
    }

    /**
     * These nine calls begin each post-launch helper: five BaseActivity setters, then four
     * PostLaunchActivity setters. The system store and the system action creator each appear in
     * both groups and resolve to one object each.
     */
    private PostLaunchActivity injectPostLaunchActivity(PostLaunchActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(
          instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(
          instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(
          instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
      PostLaunchActivity_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectLocationStore(
          instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      return instance;
    }

    /**
     * Skips the PostLaunchActivity setters. After the base five, it sets the login store, then the
     * user login action creator through a setter named for a user action creator, then the logger
     * and analytics.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(
          instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(
          instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(
          instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
      LauncherActivity_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      LauncherActivity_MembersInjector.injectUserActionCreator(
          instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      LauncherActivity_MembersInjector.injectLogger(
          instance, DaggerIApplicationComponent.this.providesILoggerProvider.get());
      LauncherActivity_MembersInjector.injectAnalyticsActionCreator(
          instance, DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
      return instance;
    }

    /**
     * The system store is set three times, through the BaseActivity, PostLaunchActivity and
     * DebugActivity setters, and all three calls return the same scoped store. Only this helper
     * passes the log store to a screen.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(
          instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(
          instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(
          instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
      PostLaunchActivity_MembersInjector.injectUserStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectLocationStore(
          instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemActionCreator(
          instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      DebugActivity_MembersInjector.injectLogStore(
          instance, DaggerIApplicationComponent.this.providesLogStoreProvider.get());
      DebugActivity_MembersInjector.injectSystemStore(
          instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      DebugActivity_MembersInjector.injectAnalyticsActionCreator(
          instance, DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
      return instance;
    }

    /**
     * The injector call takes no provider value, so injecting a base fragment reads nothing from
     * any graph.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectOnBackPressed(instance);
      return instance;
    }

    /**
     * This class declares none of these provider names, so they resolve to the outer component's
     * fields. The result matches what the outer helper with the same name sets.
     */
    private FirebaseIdServiceFactory injectFirebaseIdServiceFactory(FirebaseIdServiceFactory instance) {
      FirebaseIdServiceFactory_MembersInjector.injectUserLoginStore(instance, DoubleCheck.lazy(providesUserStoreProvider));
      FirebaseIdServiceFactory_MembersInjector.injectConfigStore(instance, providesConfigStoreProvider.get());
      FirebaseIdServiceFactory_MembersInjector.injectConfigWorkflow(instance, providesConfigWorkflowProvider.get());
      return instance;
    }

    /**
     * Every value except the asset service resolves to an outer field. The asset service belongs
     * to this graph, so LegalActivity instances injected from two userless components get
     * different asset services.
     */
    private LegalActivity injectLegalActivity(LegalActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
      LegalActivity_MembersInjector.injectUserLoginActionCreator(instance, providesUserLoginActionCreatorProvider.get());
      LegalActivity_MembersInjector.injectUserLoginStore(instance, providesUserStoreProvider.get());
      LegalActivity_MembersInjector.injectAssetService(instance, providesAssetServiceProvider.get());
      LegalActivity_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());
      return instance;
    }
  }

  /**
   * Non-static, so it can read the outer component's providers. Several of its fields share a
   * name with an outer field but hold a different type. Inside this class those names refer to
   * its own fields, not the outer ones.
   *
   * User-scoped graph. Several fields reuse outer field names but hold different types or separate
   * instances. Inside this class, an unqualified name resolves to the inner field, so renaming or
   * deleting one silently rebinds every later reference to the outer field.
   *
   * Inner (non-static) class, so it can reach the application component's providers through
   * DaggerIApplicationComponent.this. User-level bindings such as IUser, IDriverUser and LoadStore
   * are resolved through its own fields instead.
   *
   * Non-static inner class, so every user component is tied to one application component. It reads
   * app-level providers directly while adding its own user-level ones, such as the driver user,
   * load store and user info store.
   *
   * This is a non-static inner class, so each instance is bound to one
   * DaggerIApplicationComponent and reaches that component's providers with no extra references.
   *
   * A non-static inner class, so every instance is bound to one DaggerIApplicationComponent.
   * Objects taken from its own providers can differ per user component while the
   * application-level ones are shared through the outer instance.
   *
   * Holds the providers for IUser, IDriverUser, the user info and load stores, and the load, user
   * and error log action creators. Being an inner class, each instance belongs to one
   * DaggerIApplicationComponent and reads that component's providers directly.
   *
   * This is a non-static inner class, so it can only exist inside a DaggerIApplicationComponent.
   * It reads the application-level providers straight from that enclosing instance and keeps the
   * user-level providers as its own fields.
   */
  private final class IUserComponentImpl implements IUserComponent {
    /**
     * These user-level providers are separate for each IUserComponentImpl instance. A view
     * component always draws user data from the instance that encloses it.
     *
     * Per-user values. They are only reachable from code nested in this class, which is why
     * every screen needing IUser or IDriverUser is injected by IViewComponentImpl below.
     *
     * These are the user-level dependencies. They are reached only through a user component, so no
     * application-level code can obtain them from here.
     */
    private Provider<ICheckCallVolleyService> providesCheckCallServiceProvider;

    /**
     * Module-only binding with no inputs. ContactSheetActivity is its only reader, reached from
     * the nested view graph.
     */
    private Provider<IDialer> providesDailerProvider;

    /**
     * Built from the dispatcher, the document service and the upload service. The documents store,
     * DocumentsActivity and the two document fragments take it.
     */
    private Provider<DocumentsActionCreator> providesDocumentActionCreatorProvider;

    /**
     * Uses the service context, request sender, upload service, system data and Gson. Besides
     * feeding the document action creator, it is given directly to DocumentDetailFragment.
     */
    private Provider<IDocumentService> providesDocumentServiceProvider;

    /**
     * Per-user documents repository. Its only reader is the documents data provider.
     */
    private Provider<IRepository<DocumentsState>> providesDocumentStateProvider;

    /**
     * Typed IDocumentRetroService and built with this graph's IUser. Both the document service and
     * the document action creator read it.
     */
    private Provider<IDocumentRetroService> providesDocumentUploadServiceProvider;

    /**
     * Built on the documents repository. Only the documents store reads it.
     */
    private Provider<IDocumentsData> providesDocumentsDataProvider;

    /**
     * Combines the dispatcher, system action creator, documents data, document action creator, the
     * outer login store and the per-user load data. DocumentsActivity and the two document
     * fragments read it.
     */
    private Provider<DocumentsStore> providesDocumentsStoreProvider;

    /**
     * Has the same name and type as the outer field, but this one is built with this graph's
     * IUser. Inside this class, unqualified uses such as the user action creator input refer to
     * this field.
     */
    private Provider<IUserService> providesDriverUserServiceProvider;

    /**
     * Uses the tracking service and the per-user info store. The load action creator and the load
     * store depend on it, and most user-scoped screens receive it.
     */
    private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

    /**
     * Derived from the outer login store, once per user graph. UserInfoStore takes it as an input.
     */
    private Provider<IDriverUser> providesIDriverUserProvider;

    /**
     * Also derived from the outer login store. The user service, the loads, tracking, legal and
     * upload services, the load store and the view graph's LaunchDarkly client all take it.
     */
    private Provider<IUser> providesIUserProvider;

    /**
     * Feeds only the load action creator.
     */
    private Provider<ILegalAgreementRetroService> providesLegalRetroServiceProvider;

    /**
     * Takes thirteen providers, mixing the outer location, system and login objects with the
     * per-user services, stores and error-log creator. The load store is built on it.
     */
    private Provider<LoadActionCreator> providesLoadActionCreatorProvider;

    /**
     * Per-user load data. The load store and the documents store both read it, so document
     * handling sees the same load data as load screens.
     */
    private Provider<ILoadData> providesLoadDataProvider;

    /**
     * Holds IRepository<LoadState>, while the outer field with this name holds
     * IRepository<LocationState>. Unqualified uses in this class, such as the load data input, get
     * this one.
     */
    private Provider<IRepository<LoadState>> providesLoadStateRepoProvider;

    /**
     * The per-user store that most screens below receive, often through two or three setters that
     * all yield this one instance.
     */
    private Provider<LoadStore> providesLoadStoreProvider;

    /**
     * Typed IMyLoadsService; only the load action creator reads it.
     */
    private Provider<IMyLoadsService> providesLoadsRetroServiceProvider;

    /**
     * Built with the request sender rather than IUser. Only the load action creator reads it.
     */
    private Provider<ILoadsService> providesLoadsServiceProvider;

    /**
     * Module-only binding; within this class only ContactSheetActivity reads it.
     */
    private Provider<IMailer> providesMailerProvider;

    /**
     * Read by the error-log and load action creators, so both use the same tracking service for a
     * given user graph.
     */
    private Provider<ITrackingService> providesTrackingRetroServiceProvider;

    /**
     * Built from the dispatcher, this graph's user service and the outer device. The user info
     * store takes it, and several screens receive it; DADeleteAccountActivity gets it through two
     * setters.
     */
    private Provider<UserActionCreator> providesUserActionCreatorProvider;

    /**
     * Typed IUserInfoData, unlike the outer IUserLoginData field with the same name. The user info
     * store reads this one.
     */
    private Provider<IUserInfoData> providesUserInfoDataProvider;

    /**
     * Combines the dispatcher, user data, user action creator, driver user, notification manager
     * and editor. The error-log and load action creators and many screens receive it.
     */
    private Provider<UserInfoStore> providesUserInfoStoreProvider;

    /**
     * Holds IRepository<UserState>, whereas the outer field with this name holds UserLoginState.
     * It is assigned first because the user data provider needs it.
     */
    private Provider<IRepository<UserState>> providesUserStateRepoProvider;

    /**
     * Does not keep the module; initialize() uses it up.
     */
    private IUserComponentImpl(UserModule userModule) {
      initialize(userModule);
    }

    /**
     * Assigns the per-user providers in dependency order, mixing unqualified outer names with this
     * class's own fields. Four names exist at both levels: user state repo, user info data, driver
     * user service and load state repo. An unqualified reference picks this class's field, so each
     * must be assigned before the line that passes it.
     */
    private void initialize(final UserModule userModule) {
      // Comes first because the user info data on the next statement takes it.
      this.providesUserStateRepoProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserStateRepoFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesGsonProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider));
      // The repository passed here is the per-user one just assigned, not the outer UserLoginState
      // repository with the same name.
      this.providesUserInfoDataProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserInfoDataFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider,
                  providesUserStateRepoProvider));
      // IUser comes from the outer login store. Several services below need it, so it is assigned
      // early.
      this.providesIUserProvider =
          DoubleCheck.provider(
              UserModule_ProvidesIUserFactory.create(userModule, providesUserStoreProvider));
      // Rebuilt for each user with IUser as an extra input, then passed to the user action
      // creator.
      this.providesDriverUserServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDriverUserServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesSystemDataProvider,
                  providesGsonProvider,
                  providesIUserProvider));
      // The user service passed here is this class's field from the statement above, and the
      // device comes from the outer graph.
      this.providesUserActionCreatorProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserActionCreatorFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesDriverUserServiceProvider,
                  providesDeviceProvider));
      // Like IUser, derived from the outer login store. It must exist before the user info store,
      // which takes it.
      this.providesIDriverUserProvider =
          DoubleCheck.provider(
              UserModule_ProvidesIDriverUserFactory.create(userModule, providesUserStoreProvider));
      // Needs the user action creator and the driver user assigned above, plus the outer
      // notification manager and editor.
      this.providesUserInfoStoreProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserInfoStoreFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesUserInfoDataProvider,
                  providesUserActionCreatorProvider,
                  providesIDriverUserProvider,
                  providesNotificationManagerProvider,
                  providesSharedPrefEditorProvider));
      // Passes the app info provider, which the outer repository with the same name does not take.
      this.providesLoadStateRepoProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadStateRepoFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesGsonProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider));
      // The load data takes the per-user LoadState repository from the previous statement.
      this.providesLoadDataProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadDataFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider,
                  providesLoadStateRepoProvider));
      // The loads, tracking, legal and upload services each take IUser, so they follow its
      // assignment.
      this.providesLoadsRetroServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadsRetroServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesSystemDataProvider,
                  providesIUserProvider,
                  providesGsonProvider));
      this.providesTrackingRetroServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesTrackingRetroServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesSystemDataProvider,
                  providesIUserProvider,
                  providesGsonProvider));
      // The check-call service takes the outer request sender instead of IUser.
      this.providesCheckCallServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesCheckCallServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesRequestSenderProvider,
                  providesSystemDataProvider,
                  providesGsonProvider));
      this.providesLoadsServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadsServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesRequestSenderProvider,
                  providesGsonProvider,
                  providesSystemDataProvider));
      this.providesLegalRetroServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLegalRetroServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesSystemDataProvider,
                  providesIUserProvider,
                  providesGsonProvider));
      // Placed after the tracking service and the user info store, its two per-user inputs.
      this.providesErrLogActionCreatorProvider =
          DoubleCheck.provider(
              UserModule_ProvidesErrLogActionCreatorFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesTrackingRetroServiceProvider,
                  providesILoggerProvider,
                  providesUserInfoStoreProvider));
      // Comes after each per-user service and the error-log action creator, since all of them are
      // inputs. The outer location store and location action creator also feed in here.
      this.providesLoadActionCreatorProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadActionCreatorFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesLoadsRetroServiceProvider,
                  providesTrackingRetroServiceProvider,
                  providesLocationStoreProvider,
                  providesCheckCallServiceProvider,
                  providesLocationActionCreatorProvider,
                  providesLoadsServiceProvider,
                  providesILoggerProvider,
                  providesLegalRetroServiceProvider,
                  providesSystemStoreProvider,
                  providesUserStoreProvider,
                  providesUserInfoStoreProvider,
                  providesErrLogActionCreatorProvider));
      // Takes the load action creator and the error-log creator, so it follows both. It also reads
      // the outer user login action creator and login store.
      this.providesLoadStoreProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadStoreFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesSystemActionCreatorProvider,
                  providesLoadDataProvider,
                  providesLocationActionCreatorProvider,
                  providesUserLoginActionCreatorProvider,
                  providesIUserProvider,
                  providesUserStoreProvider,
                  providesILoggerProvider,
                  providesLoadActionCreatorProvider,
                  providesErrLogActionCreatorProvider));
      // The documents chain runs repository, data, upload service, document service, action
      // creator and store, and each step needs an earlier one.
      this.providesDocumentStateProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentStateFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesGsonProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider));
      // The documents data takes the repository assigned on the statement above.
      this.providesDocumentsDataProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentsDataFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider,
                  providesDocumentStateProvider));
      this.providesDocumentUploadServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentUploadServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesSystemDataProvider,
                  providesIUserProvider,
                  providesGsonProvider));
      // Needs the upload service from the previous statement and the outer request sender.
      this.providesDocumentServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesRequestSenderProvider,
                  providesDocumentUploadServiceProvider,
                  providesSystemDataProvider,
                  providesGsonProvider));
      this.providesDocumentActionCreatorProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentActionCreatorFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesDocumentServiceProvider,
                  providesDocumentUploadServiceProvider));
      // Needs the per-user load data from the load chain above, so the documents chain must stay
      // after it.
      this.providesDocumentsStoreProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentsStoreFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesSystemActionCreatorProvider,
                  providesDocumentsDataProvider,
                  providesDocumentActionCreatorProvider,
                  providesUserStoreProvider,
                  providesLoadDataProvider));
      // The mailer and dialer take no inputs, so their position is free.
      this.providesMailerProvider =
          DoubleCheck.provider(UserModule_ProvidesMailerFactory.create(userModule));
      this.providesDailerProvider =
          DoubleCheck.provider(UserModule_ProvidesDailerFactory.create(userModule));
    }

    /**
     * Location-tracking screens injected here get no view-graph feature flags, since they bypass
     * any view component.
     */
    @Override
    public void inject(LocationTrackingBaseActivity activity) {
      injectLocationTrackingBaseActivity(activity);
    }

    /**
     * Service targets are injected at the user level, so they get this graph's per-user objects
     * without a view component.
     */
    @Override
    public void inject(UserMessagingService service) {
      injectUserMessagingService(service);
    }

    @Override
    public void inject(UserIdService service) {
      injectUserIdService(service);
    }

    /**
     * Each call creates new view-level LaunchDarkly, feature-flag and asset providers bound to
     * this user graph. A null module throws NullPointerException.
     */
    @Override
    public IViewComponent plusViewComponent(ViewModule viewModule) {
      Preconditions.checkNotNull(viewModule);
      return new IViewComponentImpl(viewModule);
    }

    /**
     * Takes the base, post-launch and location objects from the outer graph, and the user info,
     * load, driver user, user, user action and error-log objects from this graph. The load store,
     * driver user and error-log creator each pass through two setters and resolve to one instance
     * each.
     */
    private LocationTrackingBaseActivity injectLocationTrackingBaseActivity(LocationTrackingBaseActivity instance) {
      BaseActivity_MembersInjector.injectSystemStore(instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      BaseActivity_MembersInjector.injectSystemActionCreator(instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsStore(instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
      BaseActivity_MembersInjector.injectForegroundManager(instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
      BaseActivity_MembersInjector.injectApp(instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
      PostLaunchActivity_MembersInjector.injectUserStore(instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemStore(instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectLocationStore(instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
      UserScopeActivity_MembersInjector.injectUserStore(instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      // Unqualified here means this user graph's store, so two user components inject different
      // UserInfoStores.
      UserScopeActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
      UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
      UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      UserScopeActivity_MembersInjector.injectUserActionCreator(instance, providesUserActionCreatorProvider.get());
      UserScopeActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
      UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
      UserScopeActivity_MembersInjector.injectDevice(instance, DaggerIApplicationComponent.this.providesDeviceProvider.get());
      UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectLocationActionCreator(instance, DaggerIApplicationComponent.this.providesLocationActionCreatorProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectLocationStore(instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectReverseGeocodeService(instance, DaggerIApplicationComponent.this.reverseGeocodeServiceProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
      LocationTrackingBaseActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
      return instance;
    }

    /**
     * The setter named for a user action creator receives the outer UserLoginActionCreator. The
     * load, error-log and user info objects are per-user.
     */
    private UserMessagingService injectUserMessagingService(UserMessagingService instance) {
      UserMessagingService_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
      UserMessagingService_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
      UserMessagingService_MembersInjector.injectUserActionCreator(instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      UserMessagingService_MembersInjector.injectLocationStore(instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      UserMessagingService_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
      UserMessagingService_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
      UserMessagingService_MembersInjector.injectLogger(instance, DaggerIApplicationComponent.this.providesILoggerProvider.get());
      UserMessagingService_MembersInjector.injectContext(instance, DaggerIApplicationComponent.this.providesContextProvider.get());
      return instance;
    }

    /**
     * Here the user action creator setter gets this graph's UserActionCreator, unlike in the
     * messaging service helper above.
     */
    private UserIdService injectUserIdService(UserIdService instance) {
      UserIdService_MembersInjector.injectLogger(instance, DaggerIApplicationComponent.this.providesILoggerProvider.get());
      UserIdService_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
      UserIdService_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
      UserIdService_MembersInjector.injectUserActionCreator(instance, providesUserActionCreatorProvider.get());
      return instance;
    }

    /**
     * Nested inside the user component, so each view component sees three layers of providers:
     * application-level through DaggerIApplicationComponent.this, user-level through
     * IUserComponentImpl.this, and its own view-level fields.
     *
     * This class is nested one level deeper, so it can use both the user-level providers and
     * the application-level ones. Each helper fills in the given instance and returns that
     * same object, so a caller can inject and use it in one expression.
     *
     * Nested inside the user component, so a view component exists only while a user component
     * does. It can read providers from all three levels.
     *
     * A view graph can take bindings from both enclosing levels: IUserComponentImpl.this for the
     * providers declared in the user graph, DaggerIApplicationComponent.this for the rest.
     * Changing the qualifier on a line changes which graph supplies the object, so each binding
     * must be read from the level that declares it.
     *
     * This is nested inside IUserComponentImpl, so every view component belongs to one user
     * component. Its inject methods use that user component's load, user and error-log providers,
     * plus the outer component's application-level ones.
     */
    // Injects activities, a fragment and a footer control from the app and user scoped providers.
    private final class IViewComponentImpl implements IViewComponent {
      /**
       * One per view graph, built from the outer context and logger. Within this class only
       * UserLegalActivity reads it.
       */
      private Provider<AssetService> providesAssetServiceProvider;

      /**
       * Only the view component holds the feature flag provider. So only the load tracking
       * fragment and activity below receive feature flag state; the footer, enter load and
       * permission paths never do.
       *
       * Per-view provider. Unlike the outer providers, its get() result is passed on without
       * a cast.
       */
      private Provider<IFeatureFlagState> providesFeatureFlagState$app_productionReleaseProvider;

      /**
       * Built with the outer app and config store plus IUser from IUserComponentImpl.this, so each
       * view graph's client is tied to one user graph.
       */
      private Provider<LDClientInterface> providesLdClient$app_productionReleaseProvider;

      /**
       * The module is used by initialize() and not stored.
       */
      private IViewComponentImpl(ViewModule viewModuleParam) {

        initialize(viewModuleParam);

      }

      /**
       * The LaunchDarkly client must be assigned before the feature-flag statement, which passes
       * it. The asset service depends on neither.
       */
      private void initialize(final ViewModule viewModuleParam) {
        // Reads IUser through the explicit user-graph qualifier. Building this client creates that
        // graph's IUser on first use, and through it the outer login store.
        this.providesLdClient$app_productionReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesLdClient$app_productionReleaseFactory.create(viewModuleParam, DaggerIApplicationComponent.this.providesNavDriverAppProvider, DaggerIApplicationComponent.this.providesConfigStoreProvider, IUserComponentImpl.this.providesIUserProvider));
        // The unqualified client provider is this class's field, assigned on the statement above.
        this.providesFeatureFlagState$app_productionReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory.create(viewModuleParam, providesLdClient$app_productionReleaseProvider, DaggerIApplicationComponent.this.providesSharedPrefEditorProvider));
        this.providesAssetServiceProvider = DoubleCheck.provider(ViewModule_ProvidesAssetServiceFactory.create(viewModuleParam, DaggerIApplicationComponent.this.providesContextProvider, DaggerIApplicationComponent.this.providesILoggerProvider));
      }

      /**
       * Each override below delegates to a helper that returns its argument. The returned value is
       * discarded.
       */
      @Override
      public void inject(UserScopeActivity activity) {
        injectUserScopeActivity(activity);
      }

      @Override
      public void inject(EnterLoadFragment fragment) {
        injectEnterLoadFragment(fragment);
      }

      @Override
      public void inject(EnterLoadActivity activity) {
        injectEnterLoadActivity(activity);
      }

      @Override
      public void inject(LoadTrackingActivity activity) {
        injectLoadTrackingActivity(activity);
      }

      @Override
      public void inject(LoadTrackingFragment fragment) {
        injectLoadTrackingFragment(fragment);
      }

      @Override
      public void inject(PermissionActivity activity) {
        injectPermissionActivity(activity);
      }

      @Override
      public void inject(FooterControl view) {
        injectFooterControl(view);
      }

      @Override
      public void inject(LoadDetailsActivity activity) {
        injectLoadDetailsActivity(activity);
      }

      @Override
      public void inject(LoadDetailFragment fragment) {
        injectLoadDetailFragment(fragment);
      }

      @Override
      public void inject(StopListFragment fragment) {
        injectStopListFragment(fragment);
      }

      @Override
      public void inject(DocumentsActivity activity) {
        injectDocumentsActivity(activity);
      }

      @Override
      public void inject(DocumentListFragment fragment) {
        injectDocumentListFragment(fragment);
      }

      @Override
      public void inject(DocumentDetailFragment detailFragment) {
        injectDocumentDetailFragment(detailFragment);
      }

      @Override
      public void inject(StopUpdateDialog dialog) {
        injectStopUpdateDialog(dialog);
      }

      @Override
      public void inject(ContactSheetActivity activity) {
        injectContactSheetActivity(activity);
      }

      @Override
      public void inject(ProcessingFragment fragment) {
        injectProcessingFragment(fragment);
      }

      @Override
      public void inject(StopDetailCard view) {
        injectStopDetailCard(view);
      }

      @Override
      public void inject(NavigationItemSelectedListener impl) {
        injectNavigationItemSelectedListener(impl);
      }

      @Override
      public void inject(UserLegalActivity activity) {
        injectUserLegalActivity(activity);
      }

      @Override
      public void inject(LoadListActivity activity) {
        injectLoadListActivity(activity);
      }

      @Override
      public void inject(LoadListFragment fragment) {
        injectLoadListFragment(fragment);
      }

      @Override
      public void inject(LoadListCard view) {
        injectLoadListCard(view);
      }

      @Override
      public void inject(PostLaunchTransitionActivity activity) {
        injectPostLaunchTransitionActivity(activity);
      }

      @Override
      public void inject(LegalMenuActivity activity) {
        injectLegalMenuActivity(activity);
      }

      @Override
      public void inject(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
      }

      @Override
      public void inject(TrackingSettingsActivity activity) {
        injectTrackingSettingsActivity(activity);
      }

      @Override
      public void inject(DAEnterPhoneNumberActivity activity) {
        injectDAEnterPhoneNumberActivity(activity);
      }

      @Override
      public void inject(DAVerifyPhoneNumberActivity activity) {
        injectDAVerifyPhoneNumberActivity(activity);
      }

      @Override
      public void inject(DASelectReasonActivity activity) {
        injectDASelectReasonActivity(activity);
      }

      @Override
      public void inject(AccountDeletedActivity activity) {
        injectAccountDeletedActivity(activity);
      }

      @Override
      public void inject(DADeleteAccountActivity activity) {
        injectDADeleteAccountActivity(activity);
      }

      /**
       * The full user-scoped set: nine outer base and post-launch setters, then nine
       * UserScopeActivity setters, six of which take values from the enclosing user graph.
       */
      private UserScopeActivity injectUserScopeActivity(UserScopeActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance, IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance, IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance, IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        return instance;
      }

      /**
       * No activity setters run. The outer login store and action creators are mixed with the
       * per-user load objects and the driver user.
       */
      private EnterLoadFragment injectEnterLoadFragment(EnterLoadFragment instance) {
        EnterLoadFragment_MembersInjector.injectUserLoginStore(instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        EnterLoadFragment_MembersInjector.injectUserLoginActionCreator(instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        EnterLoadFragment_MembersInjector.injectLoadActionCreator(instance, IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        EnterLoadFragment_MembersInjector.injectLoadStore(instance, IUserComponentImpl.this.providesLoadStoreProvider.get());
        EnterLoadFragment_MembersInjector.injectSystemActionCreator(instance, DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        EnterLoadFragment_MembersInjector.injectDriverUser(instance, IUserComponentImpl.this.providesIDriverUserProvider.get());
        EnterLoadFragment_MembersInjector.injectAnalyticsActionCreator(instance, DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
        return instance;
      }

      /**
       * Neither the view class nor the user class declares these names, so both resolve to outer
       * fields, and the footer receives only app-level objects.
       */
      private FooterControl injectFooterControl(FooterControl instance) {
        FooterControl_MembersInjector.injectUserLoginActionCreator(
            instance, providesUserLoginActionCreatorProvider.get());
        FooterControl_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        return instance;
      }

      /**
       * Unqualified names resolve inward first. The load store, user info store, user action
       * creator, driver user, user and error-log creator come from the user graph, and the rest
       * from the outer one. The system store and the login store are each set three times, as one
       * instance each.
       */
      private EnterLoadActivity injectEnterLoadActivity(EnterLoadActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(
            instance, providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(
            instance, providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(
            instance, providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(
            instance, providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(
            instance, providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(
            instance, providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(
            instance, providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(
            instance, providesErrLogActionCreatorProvider.get());
        EnterLoadActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        EnterLoadActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        EnterLoadActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        EnterLoadActivity_MembersInjector.injectUserLoginStore(
            instance, providesUserStoreProvider.get());
        EnterLoadActivity_MembersInjector.injectLoadActionCreator(
            instance, providesLoadActionCreatorProvider.get());
        EnterLoadActivity_MembersInjector.injectDriverUser(
            instance, providesIDriverUserProvider.get());
        return instance;
      }

      /**
       * The five setting statuses come first. The data-saver and location-service statuses are
       * shared scoped objects; the other three are new objects from the outer getters on every
       * injection. The feature-flag state belongs to this view graph.
       */
      private LoadTrackingFragment injectLoadTrackingFragment(LoadTrackingFragment instance) {
        LoadTrackingFragment_MembersInjector.injectDataSaverSettingsStatus(
            instance, providesDataSaverSystemSettingProvider.get());
        LoadTrackingFragment_MembersInjector.injectLocationServicesSettingStatus(
            instance, providesLocationServiceSystemSettingsProvider.get());
        // Calls the outer private getter directly, so this fragment gets a fine-location status
        // that no other object holds.
        LoadTrackingFragment_MembersInjector.injectFineLocationServicesSettingStatus(
            instance, getFineLocationServiceSystemSettingStatus());
        LoadTrackingFragment_MembersInjector.injectPowerModeSettingStatus(
            instance, getPowerModeSystemSettingStatus());
        LoadTrackingFragment_MembersInjector.injectNotificationsSettingStatus(
            instance, getPushNotificationSystemSettingStatus());
        LoadTrackingFragment_MembersInjector.injectLoadStore(
            instance, providesLoadStoreProvider.get());
        LoadTrackingFragment_MembersInjector.injectLocationStore(
            instance, providesLocationStoreProvider.get());
        LoadTrackingFragment_MembersInjector.injectUserLoginStore(
            instance, providesUserStoreProvider.get());
        LoadTrackingFragment_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        LoadTrackingFragment_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        LoadTrackingFragment_MembersInjector.injectLoadActionCreator(
            instance, providesLoadActionCreatorProvider.get());
        // This name is declared only at the outer level, so it resolves to the app-wide SystemData
        // provider.
        LoadTrackingFragment_MembersInjector.injectSystemData(
            instance, providesSystemDataProvider.get());
        LoadTrackingFragment_MembersInjector.injectUserInfoStore(
            instance, providesUserInfoStoreProvider.get());
        LoadTrackingFragment_MembersInjector.injectUser(instance, providesIUserProvider.get());
        LoadTrackingFragment_MembersInjector.injectErrLogActionCreator(
            instance, providesErrLogActionCreatorProvider.get());
        LoadTrackingFragment_MembersInjector.injectAnalyticsActionCreator(
            instance, providesAnalyticsActionCreatorProvider.get());
        LoadTrackingFragment_MembersInjector.injectSharedPrefEditor(
            instance, providesSharedPrefEditorProvider.get());
        // The unqualified name finds this view class's own field before any enclosing one.
        LoadTrackingFragment_MembersInjector.injectFeatureFlagState(
            instance, providesFeatureFlagState$app_productionReleaseProvider.get());
        return instance;
      }

      /**
       * Runs the base, post-launch, user-scope and location-tracking setters before its own. The
       * load store, the login store and the driver user each pass through three setters.
       */
      private LoadTrackingActivity injectLoadTrackingActivity(LoadTrackingActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(
            instance, providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(
            instance, providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(
            instance, providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(
            instance, providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(
            instance, providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(
            instance, providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(
            instance, providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(
            instance, providesErrLogActionCreatorProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLocationActionCreator(
            instance, providesLocationActionCreatorProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLocationStore(
            instance, providesLocationStoreProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectReverseGeocodeService(
            instance, reverseGeocodeServiceProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLoadStore(
            instance, providesLoadStoreProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLoadActionCreator(
            instance, providesLoadActionCreatorProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectDriverUser(
            instance, providesIDriverUserProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectErrLogActionCreator(
            instance, providesErrLogActionCreatorProvider.get());
        LoadTrackingActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        LoadTrackingActivity_MembersInjector.injectUserLoginStore(
            instance, providesUserStoreProvider.get());
        LoadTrackingActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        LoadTrackingActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        LoadTrackingActivity_MembersInjector.injectUserLoginActionCreator(
            instance, providesUserLoginActionCreatorProvider.get());
        LoadTrackingActivity_MembersInjector.injectLoadActionCreator(
            instance, providesLoadActionCreatorProvider.get());
        LoadTrackingActivity_MembersInjector.injectAnalyticsActionCreator(
            instance, providesAnalyticsActionCreatorProvider.get());
        LoadTrackingActivity_MembersInjector.injectDriverUser(
            instance, providesIDriverUserProvider.get());
        LoadTrackingActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
        LoadTrackingActivity_MembersInjector.injectErrLogActionCreator(
            instance, providesErrLogActionCreatorProvider.get());
        LoadTrackingActivity_MembersInjector.injectSharedPrefEditor(
            instance, providesSharedPrefEditorProvider.get());
        // The feature flag comes from this view graph, while the editor passed just above is
        // app-wide.
        LoadTrackingActivity_MembersInjector.injectFeatureFlag(
            instance, providesFeatureFlagState$app_productionReleaseProvider.get());
        return instance;
      }

      /**
       * Stops at the post-launch level with no user-scope setters. Although it is injected from a
       * view graph, it receives no per-user object.
       */
      private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(
            instance, providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(
            instance, providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(
            instance, providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        PermissionActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        PermissionActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        PermissionActivity_MembersInjector.injectAnalyticsActionCreator(
            instance, providesAnalyticsActionCreatorProvider.get());
        return instance;
      }

      /**
       * Gets only the per-user load store and the outer analytics creator.
       */
      private LoadDetailFragment injectLoadDetailFragment(LoadDetailFragment instance) {
        LoadDetailFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        LoadDetailFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

        return instance;
      }

      /**
       * The phone-number utils resolve to the outer field, since neither nested class declares
       * that name.
       */
      private StopListFragment injectStopListFragment(StopListFragment instance) {
        StopListFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        StopListFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());
        StopListFragment_MembersInjector.injectPhoneNumberUtils(instance, providesPhoneNumberUtilsProvider.get());

        return instance;
      }

      /**
       * Adds the documents store and the document action creator, both per-user. The load store
       * reaches two setters and the login store three.
       */
      private DocumentsActivity injectDocumentsActivity(DocumentsActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance, providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
        DocumentsActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        DocumentsActivity_MembersInjector.injectDocumentsStore(instance, providesDocumentsStoreProvider.get());
        DocumentsActivity_MembersInjector.injectActionCreator(instance, providesDocumentActionCreatorProvider.get());
        DocumentsActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());

        return instance;
      }

      /**
       * Full location-tracking set plus four LoadDetailsActivity setters. The load store is set
       * three times, as one instance.
       */
      private LoadDetailsActivity injectLoadDetailsActivity(LoadDetailsActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance, providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLocationActionCreator(instance, providesLocationActionCreatorProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLocationStore(instance, providesLocationStoreProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectReverseGeocodeService(instance, reverseGeocodeServiceProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
        LocationTrackingBaseActivity_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
        LoadDetailsActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        LoadDetailsActivity_MembersInjector.injectDriverUser(instance, providesIDriverUserProvider.get());
        LoadDetailsActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        LoadDetailsActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());

        return instance;
      }

      /**
       * A dialog, so no activity setters run. The load objects are per-user and the login store is
       * app-level.
       */
      private StopUpdateDialog injectStopUpdateDialog(StopUpdateDialog instance) {
        StopUpdateDialog_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
        StopUpdateDialog_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        StopUpdateDialog_MembersInjector.injectUserLoginStore(instance, providesUserStoreProvider.get());
        StopUpdateDialog_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());

        return instance;
      }

      /**
       * Skips the post-launch and user-scope setters. The mailer and dialer are per-user bindings,
       * and the config store is app-level.
       */
      private ContactSheetActivity injectContactSheetActivity(ContactSheetActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, providesNavDriverAppProvider.get());
        ContactSheetActivity_MembersInjector.injectMailer(instance, providesMailerProvider.get());
        ContactSheetActivity_MembersInjector.injectDialer(instance, providesDailerProvider.get());
        ContactSheetActivity_MembersInjector.injectConfigStore(instance, providesConfigStoreProvider.get());
        ContactSheetActivity_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        ContactSheetActivity_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());
        ContactSheetActivity_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());

        return instance;
      }

      /**
       * Only analytics is injected, so this fragment needs no per-user object even though it is
       * injected from a view graph.
       */
      private ProcessingFragment injectProcessingFragment(ProcessingFragment instance) {
        ProcessingFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

        return instance;
      }

      /**
       * Receives only the app-level system action creator.
       */
      private StopDetailCard injectStopDetailCard(StopDetailCard instance) {
        StopDetailCard_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());

        return instance;
      }

      /**
       * Runs the base fragment injector first, which takes no provider value, then six fragment
       * setters.
       */
      private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
        BaseFragment_MembersInjector.injectOnBackPressed(instance);
        DocumentListFragment_MembersInjector.injectDocumentsActionCreator(instance, providesDocumentActionCreatorProvider.get());
        DocumentListFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        DocumentListFragment_MembersInjector.injectUserLoginStore(instance, providesUserStoreProvider.get());
        DocumentListFragment_MembersInjector.injectDocumentsStore(instance, providesDocumentsStoreProvider.get());
        DocumentListFragment_MembersInjector.injectSystemActionCreator(instance, providesSystemActionCreatorProvider.get());
        DocumentListFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

        return instance;
      }

      /**
       * The logger is outer, while the user, document service, action creator, store and load
       * store come from the user graph.
       */
      private DocumentDetailFragment injectDocumentDetailFragment(DocumentDetailFragment instance) {
        BaseFragment_MembersInjector.injectOnBackPressed(instance);
        DocumentDetailFragment_MembersInjector.injectLogger(instance, providesILoggerProvider.get());
        DocumentDetailFragment_MembersInjector.injectUser(instance, providesIUserProvider.get());
        DocumentDetailFragment_MembersInjector.injectDocumentService(instance, providesDocumentServiceProvider.get());
        DocumentDetailFragment_MembersInjector.injectDocumentsActionCreator(instance, providesDocumentActionCreatorProvider.get());
        DocumentDetailFragment_MembersInjector.injectDocumentStore(instance, providesDocumentsStoreProvider.get());
        DocumentDetailFragment_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
        DocumentDetailFragment_MembersInjector.injectAnalyticsActionCreator(instance, providesAnalyticsActionCreatorProvider.get());

        return instance;
      }

      /**
       * Each cast names the type the provider field already declares. The qualifiers are explicit:
       * DaggerIApplicationComponent.this for app-level values, IUserComponentImpl.this for
       * per-user values and this for the feature flag.
       */
      private LoadListActivity injectLoadListActivity(LoadListActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, (AnalyticsStore)DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, (ForegroundManager)DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, (NavDriverApp)DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, (LocationStore)DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance, (UserActionCreator)IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance, (IDriverUser)IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, (IUser)IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, (Device)DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, (ErrLogActionCreator)IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        LoadListActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        LoadListActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        LoadListActivity_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        // The feature flag comes from this view graph's own provider, so each view component gives
        // its LoadListActivity a separate flag state.
        LoadListActivity_MembersInjector.injectFeatureFlag(instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
        LoadListActivity_MembersInjector.injectSharedPrefEditor(instance, (SharedPrefEditor)DaggerIApplicationComponent.this.providesSharedPrefEditorProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus the load store, login store, this graph's asset service and
       * analytics.
       */
      private UserLegalActivity injectUserLegalActivity(UserLegalActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, (AnalyticsStore)DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, (ForegroundManager)DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, (NavDriverApp)DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, (LocationStore)DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance, (UserActionCreator)IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance, (IDriverUser)IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, (IUser)IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, (Device)DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, (ErrLogActionCreator)IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        UserLegalActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserLegalActivity_MembersInjector.injectUserLoginStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserLegalActivity_MembersInjector.injectAssetService(instance, this.providesAssetServiceProvider.get());
        UserLegalActivity_MembersInjector.injectAnalyticsActionCreator(instance, (AnalyticsActionCreator)DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
        return instance;
      }

      /**
       * A listener, not a screen. It gets the outer context, the per-user load action creator and
       * the outer login action creator.
       */
      private NavigationItemSelectedListener injectNavigationItemSelectedListener(NavigationItemSelectedListener instance) {
        NavigationItemSelectedListener_MembersInjector.injectContext(instance, (Context)DaggerIApplicationComponent.this.providesContextProvider.get());
        NavigationItemSelectedListener_MembersInjector.injectLoadActionCreator(instance, (LoadActionCreator)IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        NavigationItemSelectedListener_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        return instance;
      }

      /**
       * Mixes per-user load objects with outer system, setting-status and analytics values. The
       * power-mode and notification statuses are created anew on each injection.
       */
      private LoadListFragment injectLoadListFragment(LoadListFragment instance) {
        LoadListFragment_MembersInjector.injectLoadActionCreator(instance, (LoadActionCreator)IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        LoadListFragment_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        // The setter named for a user store receives the per-user UserInfoStore; the login store
        // goes to the next setter.
        LoadListFragment_MembersInjector.injectUserStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        LoadListFragment_MembersInjector.injectUserLoginStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        LoadListFragment_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        LoadListFragment_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        LoadListFragment_MembersInjector.injectErrLogActionCreator(instance, (ErrLogActionCreator)IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        LoadListFragment_MembersInjector.injectSharedPrefEditor(instance, (SharedPrefEditor)DaggerIApplicationComponent.this.providesSharedPrefEditorProvider.get());
        LoadListFragment_MembersInjector.injectDataSaverStatus(instance, (DataSaverSystemSettingStatus)DaggerIApplicationComponent.this.providesDataSaverSystemSettingProvider.get());
        LoadListFragment_MembersInjector.injectLocationServicesSettingStatus(instance, (LocationServiceSystemSettingStatus)DaggerIApplicationComponent.this.providesLocationServiceSystemSettingsProvider.get());
        // The unscoped outer getter runs here, so each LoadListFragment gets its own power-mode
        // status.
        LoadListFragment_MembersInjector.injectPowerModeSettingStatus(instance, DaggerIApplicationComponent.this.getPowerModeSystemSettingStatus());
        LoadListFragment_MembersInjector.injectNotificationsSettingStatus(instance, DaggerIApplicationComponent.this.getPushNotificationSystemSettingStatus());
        LoadListFragment_MembersInjector.injectAnalyticsActionCreator(instance, (AnalyticsActionCreator)DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
        LoadListFragment_MembersInjector.injectFeatureFlagState(instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
        return instance;
      }

      /**
       * The data-saver and location-service statuses are shared, while the power-mode and
       * notification statuses are new objects for each card.
       */
      private LoadListCard injectLoadListCard(LoadListCard instance) {
        LoadListCard_MembersInjector.injectDataSaverSettingStatus(instance, (DataSaverSystemSettingStatus)DaggerIApplicationComponent.this.providesDataSaverSystemSettingProvider.get());
        LoadListCard_MembersInjector.injectLocationServicesSettingStatus(instance, (LocationServiceSystemSettingStatus)DaggerIApplicationComponent.this.providesLocationServiceSystemSettingsProvider.get());
        LoadListCard_MembersInjector.injectPowerModeSettingStatus(instance, DaggerIApplicationComponent.this.getPowerModeSystemSettingStatus());
        LoadListCard_MembersInjector.injectNotificationsSettingStatus(instance, DaggerIApplicationComponent.this.getPushNotificationSystemSettingStatus());
        LoadListCard_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        LoadListCard_MembersInjector.injectLoadActionCreator(instance, (LoadActionCreator)IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        LoadListCard_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set, then five setters, one of them this view graph's feature flag. The
       * device is set twice and the user action creator twice, as one instance each.
       */
      private PostLaunchTransitionActivity injectPostLaunchTransitionActivity(PostLaunchTransitionActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, (AnalyticsStore)DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, (ForegroundManager)DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, (NavDriverApp)DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, (LocationStore)DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance, (UserActionCreator)IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance, (IDriverUser)IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance, (IUser)IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance, (Device)DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, (ErrLogActionCreator)IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        PostLaunchTransitionActivity_MembersInjector.injectLoadActionCreator(instance, (LoadActionCreator)IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        PostLaunchTransitionActivity_MembersInjector.injectUserInfoStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        PostLaunchTransitionActivity_MembersInjector.injectFeatureFlag(instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
        PostLaunchTransitionActivity_MembersInjector.injectUserActionCreator(instance, (UserActionCreator)IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        PostLaunchTransitionActivity_MembersInjector.injectDevice(instance, (Device)DaggerIApplicationComponent.this.providesDeviceProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus the setting statuses, diagnostic stats, load objects, user and
       * login state. The fine-location, power-mode and notification statuses are created fresh on
       * each call.
       */
      private TrackingSettingsActivity injectTrackingSettingsActivity(
          TrackingSettingsActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        TrackingSettingsActivity_MembersInjector.injectDataSaverSettingStatus(instance,
            DaggerIApplicationComponent.this.providesDataSaverSystemSettingProvider.get());
        TrackingSettingsActivity_MembersInjector.injectLocationServicesSettingStatus(instance,
            DaggerIApplicationComponent.this.providesLocationServiceSystemSettingsProvider.get());
        // Each call to the outer getter builds a new status, separate from the one any
        // LoadTrackingFragment holds.
        TrackingSettingsActivity_MembersInjector.injectFineLocationServiceSystemSettingStatus(instance, DaggerIApplicationComponent.this.getFineLocationServiceSystemSettingStatus());
        TrackingSettingsActivity_MembersInjector.injectPowerModeSettingStatus(instance, DaggerIApplicationComponent.this.getPowerModeSystemSettingStatus());
        TrackingSettingsActivity_MembersInjector.injectNotificationsSettingStatus(instance, DaggerIApplicationComponent.this.getPushNotificationSystemSettingStatus());
        TrackingSettingsActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        // Building diagnostic stats on first use also needs the outer LocationManager provider.
        TrackingSettingsActivity_MembersInjector.injectDiagnosticStats(instance,
            DaggerIApplicationComponent.this.providesDiagnosticStats$app_productionReleaseProvider.get());

        TrackingSettingsActivity_MembersInjector.injectLoadActionCreator(instance,
            IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        TrackingSettingsActivity_MembersInjector.injectUser(instance,
            IUserComponentImpl.this.providesIUserProvider.get());

        // The login-state setter receives the UserLoginStore, the same instance already set
        // through the post-launch and user-scope setters.
        TrackingSettingsActivity_MembersInjector.injectUserLoginState(instance,
                DaggerIApplicationComponent.this.providesUserStoreProvider.get());

        TrackingSettingsActivity_MembersInjector.injectAnalyticsActionCreator(instance,
            DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus the load store and two action creators. The system action
       * creator is set three times, as one instance.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        SettingsActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        SettingsActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        SettingsActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        return instance;
      }

      /**
       * Same shape as the settings helper: full user-scoped set plus the load store, system action
       * creator and login action creator.
       */
      private LegalMenuActivity injectLegalMenuActivity(LegalMenuActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        LegalMenuActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        LegalMenuActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        LegalMenuActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus seven setters. The login store is set four times, as the
       * post-launch, user-scope, welcome and user store, and all four setters receive one
       * instance.
       */
      private DAEnterPhoneNumberActivity injectDAEnterPhoneNumberActivity(
          DAEnterPhoneNumberActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            IUserComponentImpl.this.providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            IUserComponentImpl.this.providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            IUserComponentImpl.this.providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            DaggerIApplicationComponent.this.providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
        // The welcome store setter receives the UserLoginStore, as it does in WelcomeActivity.
        DAEnterPhoneNumberActivity_MembersInjector.injectWelcomeStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        DAEnterPhoneNumberActivity_MembersInjector.injectUserAction(instance,
            IUserComponentImpl.this.providesUserActionCreatorProvider.get());
        DAEnterPhoneNumberActivity_MembersInjector.injectTelephonyManager(instance,
            DaggerIApplicationComponent.this.providesTelephonyManagerProvider.get());
        DAEnterPhoneNumberActivity_MembersInjector.injectPhoneUtils(instance,
            DaggerIApplicationComponent.this.providesPhoneNumberUtilsProvider.get());
        DAEnterPhoneNumberActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        DAEnterPhoneNumberActivity_MembersInjector.injectAnalyticsActionCreator(instance,
            DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
        DAEnterPhoneNumberActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus one extra setter. Unqualified names resolve inward, so per-user
       * values come from the enclosing user graph.
       */
      private AccountDeletedActivity injectAccountDeletedActivity(
          AccountDeletedActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            (AnalyticsStore) providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            (ForegroundManager) providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            (NavDriverApp) providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            (LocationStore) providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            (UserInfoStore) providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            (LoadStore) providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            (IDriverUser) providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            (IUser) providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            (Device) providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            (ErrLogActionCreator) providesErrLogActionCreatorProvider.get());
        AccountDeletedActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus eight setters. The UserInfoStore and the UserActionCreator each
       * reach more than one setter, as one instance each.
       */
      private DADeleteAccountActivity injectDADeleteAccountActivity(
          DADeleteAccountActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            (AnalyticsStore) providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            (ForegroundManager) providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            (NavDriverApp) providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            (LocationStore) providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            (UserInfoStore) providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            (LoadStore) providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            (IDriverUser) providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            (IUser) providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            (Device) providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            (ErrLogActionCreator) providesErrLogActionCreatorProvider.get());
        DADeleteAccountActivity_MembersInjector.injectLoginStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        DADeleteAccountActivity_MembersInjector.injectUserInfoStore(instance,
            (UserInfoStore) providesUserInfoStoreProvider.get());
        // This setter and the user action creator setter further down both receive the same
        // per-user UserActionCreator.
        DADeleteAccountActivity_MembersInjector.injectUserAction(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        DADeleteAccountActivity_MembersInjector.injectTelephonyManager(instance,
            (TelephonyManager) providesTelephonyManagerProvider.get());
        DADeleteAccountActivity_MembersInjector.injectPhoneUtils(instance,
            (PhoneNumberUtils) providesPhoneNumberUtilsProvider.get());
        DADeleteAccountActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        DADeleteAccountActivity_MembersInjector.injectAnalyticsActionCreator(instance,
            (AnalyticsActionCreator) providesAnalyticsActionCreatorProvider.get());
        DADeleteAccountActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus three setters. The user action creator is set twice, as one
       * instance.
       */
      private DASelectReasonActivity injectDASelectReasonActivity(DASelectReasonActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            (AnalyticsStore) providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            (ForegroundManager) providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            (NavDriverApp) providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            (LocationStore) providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            (UserInfoStore) providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            (LoadStore) providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            (IDriverUser) providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            (IUser) providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            (Device) providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            (ErrLogActionCreator) providesErrLogActionCreatorProvider.get());
        DASelectReasonActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        DASelectReasonActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        DASelectReasonActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        return instance;
      }

      /**
       * Full user-scoped set plus the login store, the login action creator and analytics.
       */
      private DAVerifyPhoneNumberActivity injectDAVerifyPhoneNumberActivity(
          DAVerifyPhoneNumberActivity instance) {
        BaseActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance,
            (AnalyticsStore) providesAnalyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance,
            (ForegroundManager) providesForegroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance,
            (NavDriverApp) providesNavDriverAppProvider.get());
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            (LocationStore) providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserInfoStore(instance,
            (UserInfoStore) providesUserInfoStoreProvider.get());
        UserScopeActivity_MembersInjector.injectLoadStore(instance,
            (LoadStore) providesLoadStoreProvider.get());
        UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        UserScopeActivity_MembersInjector.injectDriverUser(instance,
            (IDriverUser) providesIDriverUserProvider.get());
        UserScopeActivity_MembersInjector.injectUser(instance,
            (IUser) providesIUserProvider.get());
        UserScopeActivity_MembersInjector.injectDevice(instance,
            (Device) providesDeviceProvider.get());
        UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance,
            (ErrLogActionCreator) providesErrLogActionCreatorProvider.get());
        DAVerifyPhoneNumberActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        DAVerifyPhoneNumberActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        DAVerifyPhoneNumberActivity_MembersInjector.injectAnalyticsActionCreator(instance,
            (AnalyticsActionCreator) providesAnalyticsActionCreatorProvider.get());
        return instance;
      }
    }
  }
}
