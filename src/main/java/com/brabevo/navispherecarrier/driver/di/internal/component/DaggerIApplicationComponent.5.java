package com.brabevo.navispherecarrier.driver.di.internal.component;

import android.content.Context;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navisherecarrier.sharedprefs.store.IConfigStore;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule_ProvidesAssetServiceFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule_ProvidesLdClient$app_productionReleaseFactory;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService_MembersInjector;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService_MembersInjector;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.controls.FooterControl;
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.AccountDeletedActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DADeleteAccountActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DASelectReasonActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAVerifyPhoneNumberActivity;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentDetailFragment;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentListFragment;
import com.brabevo.navispherecarrier.driver.view.documents.DocumentsActivity;
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity;
import com.brabevo.navispherecarrier.driver.view.load.ContactSheetActivity;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadFragment;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadDetailsActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard;
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingFragment;
import com.brabevo.navispherecarrier.driver.view.load.StopDetailCard;
import com.brabevo.navispherecarrier.driver.view.load.StopListFragment;
import com.brabevo.navispherecarrier.driver.view.load.StopUpdateDialog;
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.ProcessingFragment;
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;
import com.launchdarkly.sdk.android.LDClientInterface;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generated component that wires the application-level and user-level providers
 * into the activities, fragments, services and views that the app injects.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Application-wide providers shared by every user and view component created from this instance.
   */
  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  private Provider<IConfigStore> providesConfigStoreProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<ForegroundManager> providesForegroundManagerProvider;

  private Provider<ILogger> providesILoggerProvider;

  private Provider<LocationActionCreator> providesLocationActionCreatorProvider;

  private Provider<LocationStore> providesLocationStoreProvider;

  private Provider<NavDriverApp> providesNavDriverAppProvider;

  private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  /**
   * Despite its name, this provider supplies UserLoginStore. It is what the UserStore and
   * UserLoginStore injection points receive, as on line 378.
   */
  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  /**
   * Inner (non-static) class, so it can reach the application component's providers through
   * DaggerIApplicationComponent.this. User-level bindings such as IUser, IDriverUser and LoadStore
   * are resolved through its own fields instead.
   */
  private final class IUserComponentImpl implements IUserComponent {
    private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

    private Provider<IDriverUser> providesIDriverUserProvider;

    private Provider<IUser> providesIUserProvider;

    private Provider<LoadActionCreator> providesLoadActionCreatorProvider;

    private Provider<LoadStore> providesLoadStoreProvider;

    private Provider<UserActionCreator> providesUserActionCreatorProvider;

    private Provider<UserInfoStore> providesUserInfoStoreProvider;

    /**
     * Injects in the order BaseActivity, PostLaunchActivity, UserScopeActivity, then
     * LocationTrackingBaseActivity. The SystemStore, UserStore, LocationStore and LoadStore
     * bindings are passed again at each level because each injector sets its own members. Every
     * get() is made per call, so repeated bindings yield one shared object only if that provider
     * memoizes.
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
      // From here on, unqualified providers belong to this user component; the rest are
      // application-wide. An instance injected here keeps references tied to the user this
      // component was built for.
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
     * Mixes user-level stores and creators with application-level location store, logger and
     * Context.
     */
    private UserMessagingService injectUserMessagingService(UserMessagingService instance) {
      UserMessagingService_MembersInjector.injectLoadActionCreator(instance, providesLoadActionCreatorProvider.get());
      UserMessagingService_MembersInjector.injectErrLogActionCreator(instance, providesErrLogActionCreatorProvider.get());
      // The member set through injectUserActionCreator receives the application-level
      // UserLoginActionCreator, not this component's UserActionCreator.
      UserMessagingService_MembersInjector.injectUserActionCreator(instance, DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
      UserMessagingService_MembersInjector.injectLocationStore(instance, DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
      UserMessagingService_MembersInjector.injectLoadStore(instance, providesLoadStoreProvider.get());
      UserMessagingService_MembersInjector.injectUserInfoStore(instance, providesUserInfoStoreProvider.get());
      UserMessagingService_MembersInjector.injectLogger(instance, DaggerIApplicationComponent.this.providesILoggerProvider.get());
      UserMessagingService_MembersInjector.injectContext(instance, DaggerIApplicationComponent.this.providesContextProvider.get());
      return instance;
    }

    /**
     * Needs an IDriverUser, so a UserIdService can only be injected through a user component,
     * never the application component alone.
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
     */
    private final class IViewComponentImpl implements IViewComponent {
      private Provider<AssetService> providesAssetServiceProvider;

      private Provider<IFeatureFlagState> providesFeatureFlagState$app_productionReleaseProvider;

      private Provider<LDClientInterface> providesLdClient$app_productionReleaseProvider;

      /**
       * Private, so view components are created only from inside the enclosing user component.
       * Each one is bound to that user component's providers.
       */
      private IViewComponentImpl(ViewModule viewModuleParam) {

        initialize(viewModuleParam);

      }

      /**
       * All three providers are assigned here, before any inject call can run. Any inject method
       * that reads them relies on the constructor having finished.
       */
      private void initialize(final ViewModule viewModuleParam) {
        // Each provider is wrapped in DoubleCheck, so within one view component the factory runs
        // at most once and every later get() returns that same object. A second IViewComponentImpl
        // builds its own. The LaunchDarkly client is built from the app, the config store and the
        // IUser of the enclosing user component, so each view component's client belongs to the
        // user it was created under.
        this.providesLdClient$app_productionReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesLdClient$app_productionReleaseFactory.create(viewModuleParam, DaggerIApplicationComponent.this.providesNavDriverAppProvider, DaggerIApplicationComponent.this.providesConfigStoreProvider, IUserComponentImpl.this.providesIUserProvider));
        // This must stay after the LD client assignment. create() captures the field's current
        // value, so swapping the two lines would pass null as the client provider to the
        // feature-flag factory.
        this.providesFeatureFlagState$app_productionReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesFeatureFlagState$app_productionReleaseFactory.create(viewModuleParam, providesLdClient$app_productionReleaseProvider, DaggerIApplicationComponent.this.providesSharedPrefEditorProvider));
        // The asset service needs only application-level context and logger. It is still memoized
        // per view component rather than shared across the app.
        this.providesAssetServiceProvider = DoubleCheck.provider(ViewModule_ProvidesAssetServiceFactory.create(viewModuleParam, DaggerIApplicationComponent.this.providesContextProvider, DaggerIApplicationComponent.this.providesILoggerProvider));
      }

      /**
       * Each inject overload forwards to the private injector of the same target type. Adding a
       * screen means adding both the interface overload and its injector.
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
       * Repeats the first four injector groups of injectLocationTrackingBaseActivity in the same
       * order. If a binding changes for one, keep the two in step.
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
        // User-level bindings are qualified with IUserComponentImpl.this because this method sits
        // two classes deep. The unqualified names would resolve the same way, but the
        // qualification makes clear which layer owns them.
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
       * Combines the application-level login store and login action creator with user-level load
       * and driver-user bindings. An EnterLoadFragment can therefore be injected only through a
       * view component under a user component.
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
    }
  }
}
