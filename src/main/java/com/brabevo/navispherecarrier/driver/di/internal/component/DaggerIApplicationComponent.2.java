package com.brabevo.navispherecarrier.driver.di.internal.component;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navisherecarrier.workflow.config.IConfigWorkflow;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.NavDriverApp_MembersInjector;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.data.FileCache;
import com.brabevo.navispherecarrier.driver.data.FileCache_MembersInjector;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule_ProvidesAssetServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.UserlessViewModule_ProvidesLdClient$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory;
import com.brabevo.navispherecarrier.driver.factory.FirebaseIdServiceFactory_MembersInjector;
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory;
import com.brabevo.navispherecarrier.driver.factory.MessagingServiceFactory_MembersInjector;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.log.LogStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.util.MediaPaths;
import com.brabevo.navispherecarrier.driver.view.BaseActivity;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.BaseFragment;
import com.brabevo.navispherecarrier.driver.view.BaseFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LauncherActivity;
import com.brabevo.navispherecarrier.driver.view.LauncherActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity;
import com.brabevo.navispherecarrier.driver.view.debug.DebugActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.services.boot.BootReceiver;
import com.brabevo.navispherecarrier.driver.view.welcome.EnterSecurityCodeFragment;
import com.brabevo.navispherecarrier.driver.view.welcome.EnterSecurityCodeFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.LegalActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.SecurityActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.WelcomeActivity_MembersInjector;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.w3c.dom.DocumentType;

/**
 * Wiring of the application component: the providers it keeps, the userless-view
 * sub-component, and the helpers that inject dependencies into activities, fragments
 * and services.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Non-static inner class: it reads the application-level providers through
   * DaggerIApplicationComponent.this and adds three providers of its own, built from the
   * UserlessViewModule passed in.
   */
  private final class IUserlessViewComponentImpl implements IUserlessViewComponent {
    private Provider<IFeatureFlagState> providesFeatureFlagState$app_productionReleaseProvider;

    private Provider<LDClientInterface> providesLdClient$app_productionReleaseProvider;

    private Provider<AssetService> providesAssetServiceProvider;

    private IUserlessViewComponentImpl(UserlessViewModule userlessViewModuleParam) {

      initialize(userlessViewModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserlessViewModule userlessViewModuleParam) {
      // The LD client provider is assigned inside the argument list, so it exists before the
      // feature-flag factory is built and the flag state receives the same memoized provider.
      // Splitting this into two statements must keep the LD client assignment first; otherwise the
      // factory would capture a null provider. DoubleCheck.provider memoizes per instance of this
      // sub-component, so each call to plusUserlessComponent yields its own LD client and flag
      // state.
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

      // Memoized per sub-component, like the providers above; built from the application context
      // and logger providers.
      this.providesAssetServiceProvider =
          DoubleCheck.provider(
              UserlessViewModule_ProvidesAssetServiceFactory.create(
                  userlessViewModuleParam,
                  DaggerIApplicationComponent.this.providesContextProvider,
                  DaggerIApplicationComponent.this.providesILoggerProvider));
    }

    /**
     * Each inject override hands the target to a matching private helper that sets its fields.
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
     * Delegates to the enclosing component's helper, since this sub-component holds no
     * FirebaseIdServiceFactory injection of its own.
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
     * Members are set in class-hierarchy order: BaseActivity fields, then PostLaunchActivity
     * fields, then WelcomeActivity's own. Passing the instance to
     * PostLaunchActivity_MembersInjector only compiles because WelcomeActivity is a
     * PostLaunchActivity. SystemStore and SystemActionCreator are each set twice, once per
     * declaring class, with a separate get() for each.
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
      // The welcome store is drawn from the same provider as the user store set just above, so
      // both fields are typed against what providesUserStoreProvider returns.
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
      // This is the only injection that uses a provider owned by the sub-component rather than the
      // enclosing component. The flag state therefore belongs to whichever userless component did
      // the injecting.
      WelcomeActivity_MembersInjector.injectFeatureFlagState(
          instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
      return instance;
    }

    /**
     * Same BaseActivity and PostLaunchActivity sequence as the welcome screen, followed by
     * SecurityActivity's user store and the login and analytics action creators.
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
     * A fragment, so none of the activity-hierarchy injectors apply; only its own fields are set.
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
      // Filled from the same provider as the user store above, so both fields get their values
      // from providesUserStoreProvider.
      EnterSecurityCodeFragment_MembersInjector.injectUserLoginStore(
          instance, DaggerIApplicationComponent.this.providesUserStoreProvider.get());
      return instance;
    }

    /**
     * Only the two superclass layers apply; PostLaunchActivity's own fields are the second layer.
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
     * Unlike Welcome, Security and Debug, no PostLaunchActivity members are set here. Only the
     * BaseActivity fields and LauncherActivity's own fields are filled.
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
     * Gets the full BaseActivity and PostLaunchActivity set before its own fields. DebugActivity's
     * own SystemStore field makes three separate SystemStore assignments on one instance.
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
     * The only member injector call takes no provided value; it is given just the fragment.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectOnBackPressed(instance);
      return instance;
    }
  }

  /**
   * These providers serve the helpers below and every userless sub-component, which reach them
   * through the enclosing instance.
   */
  private Provider<MediaPaths> providesMediaPathsProvider;

  private Provider<ForegroundManager> providesForegroundManagerProvider;

  private Provider<LogStore> providesLogStoreProvider;

  private Provider<NotificationManagerCompat> providesNotificationManagerProvider;

  private Provider<ILogger> providesILoggerProvider;

  private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;

  private Provider<Context> providesContextProvider;

  private Provider<LocationStore> providesLocationStoreProvider;

  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  private Provider<PhoneNumberUtils> providesPhoneNumberUtilsProvider;

  private Provider<NavDriverApp> providesNavDriverAppProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  private Provider<IConfigStore> providesConfigStoreProvider;

  private Provider<IConfigWorkflow> providesConfigWorkflowProvider;

  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  /**
   * A null module fails here with a NullPointerException rather than later inside a factory. Every
   * call builds a fresh sub-component with fresh memoized providers, so instances from one call
   * are not shared with another.
   */
  @Override
  public IUserlessViewComponent plusUserlessComponent(UserlessViewModule userlessViewModuleParam) {
    Preconditions.checkNotNull(userlessViewModuleParam);
    return new IUserlessViewComponentImpl(userlessViewModuleParam);
  }

  /**
   * The application object receives its log store, notification manager and logger here. The same
   * NavDriverApp type is also served to activities through providesNavDriverAppProvider.
   */
  private NavDriverApp injectNavDriverApp(NavDriverApp instance) {
    NavDriverApp_MembersInjector.injectLogStore(instance, providesLogStoreProvider.get());
    NavDriverApp_MembersInjector.injectNotificationManager(
        instance, providesNotificationManagerProvider.get());
    NavDriverApp_MembersInjector.injectLogger(instance, providesILoggerProvider.get());
    return instance;
  }

  /**
   * The only field set on FileCache is its media paths.
   */
  private FileCache injectFileCache(FileCache instance) {
    FileCache_MembersInjector.injectMMediaPaths(instance, providesMediaPathsProvider.get());
    return instance;
  }

  /**
   * Fills only the five BaseActivity fields. Subclasses injected through the sub-component repeat
   * these same calls before their own.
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
   * Both values come from the user-login providers and are read with get() at injection time.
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
   * Also reached from the sub-component's inject(FirebaseIdServiceFactory) through the enclosing
   * instance. This helper uses only application-level providers.
   */
  private FirebaseIdServiceFactory injectFirebaseIdServiceFactory(
      FirebaseIdServiceFactory instance) {
    // Wrapped in a Lazy, so the user login store is not obtained when the service is injected,
    // only on the first get(). Later get() calls on the same Lazy return that same instance.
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
}
