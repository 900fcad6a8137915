package com.brabevo.navispherecarrier.driver.di.internal.component;
import android.telephony.TelephonyManager;

import com.brabevo.android.core.diagnostics.DiagnosticStats;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity;
import com.brabevo.navispherecarrier.driver.settingsReportCard.TrackingSettingsActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAEnterPhoneNumberActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity;
import com.brabevo.navispherecarrier.driver.view.legal.LegalMenuActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity;
import com.brabevo.navispherecarrier.driver.view.settings.SettingsActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Application-wide graph. Its provider fields serve every user and view graph nested inside it;
 * the nested graphs are non-static inner classes and reach these fields through
 * DaggerIApplicationComponent.this.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {

  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<ForegroundManager> providesForegroundManagerProvider;

  private Provider<NavDriverApp> providesNavDriverAppProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<PhoneNumberUtils> providesPhoneNumberUtilsProvider;

  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  private Provider<DataSaverSystemSettingStatus> providesDataSaverSystemSettingProvider;

  private Provider<DiagnosticStats> providesDiagnosticStats$app_productionReleaseProvider;

  private Provider<LocationServiceSystemSettingStatus> providesLocationServiceSystemSettingsProvider;

  private Provider<LocationStore> providesLocationStoreProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  /**
   * Holds the providers for IUser, IDriverUser, the user info and load stores, and the load, user
   * and error log action creators. Being an inner class, each instance belongs to one
   * DaggerIApplicationComponent and reads that component's providers directly.
   */
  private final class IUserComponentImpl implements IUserComponent {
    private Provider<LoadStore> providesLoadStoreProvider;

    private Provider<LoadActionCreator> providesLoadActionCreatorProvider;

    private Provider<UserActionCreator> providesUserActionCreatorProvider;

    private Provider<IUser> providesIUserProvider;

    private Provider<UserInfoStore> providesUserInfoStoreProvider;

    private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

    private Provider<IDriverUser> providesIDriverUserProvider;


    /**
     * A view graph can take bindings from both enclosing levels: IUserComponentImpl.this for the
     * providers declared in the user graph, DaggerIApplicationComponent.this for the rest.
     * Changing the qualifier on a line changes which graph supplies the object, so each binding
     * must be read from the level that declares it.
     */
    private final class IViewComponentImpl implements IViewComponent {

      /**
       * Android creates activities itself, so there is no constructor to inject through. This
       * fills the fields of an existing TrackingSettingsActivity and returns the same instance so
       * the caller can use it in one expression.
       */
      private TrackingSettingsActivity injectTrackingSettingsActivity(
          TrackingSettingsActivity instance) {
        // Fields are set up the class chain from the base: BaseActivity, then PostLaunchActivity,
        // then UserScopeActivity, then the activity's own. Every field calls get() separately, so
        // whether two fields end up sharing one object depends on how that provider is scoped, not
        // on this code.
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
        // PostLaunchActivity takes the system store and system action creator again. Each injector
        // sets only its own class's field, so dropping either call leaves that layer's field unset
        // even though BaseActivity's is filled.
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            DaggerIApplicationComponent.this.providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        // From here the user-bound objects come from the user graph. These are user info, loads,
        // the user action creator, IDriverUser and IUser. The login store, login action creator
        // and Device still come from the app graph.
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
        // The activity's own fields start here. The data saver and location service statuses come
        // from provider fields.
        TrackingSettingsActivity_MembersInjector.injectDataSaverSettingStatus(instance,
            DaggerIApplicationComponent.this.providesDataSaverSystemSettingProvider.get());
        TrackingSettingsActivity_MembersInjector.injectLocationServicesSettingStatus(instance,
            DaggerIApplicationComponent.this.providesLocationServiceSystemSettingsProvider.get());
        // These three statuses come from methods of the outer component rather than from provider
        // fields. Each injection calls that method again.
        TrackingSettingsActivity_MembersInjector.injectFineLocationServiceSystemSettingStatus(instance, DaggerIApplicationComponent.this.getFineLocationServiceSystemSettingStatus());
        TrackingSettingsActivity_MembersInjector.injectPowerModeSettingStatus(instance, DaggerIApplicationComponent.this.getPowerModeSystemSettingStatus());
        TrackingSettingsActivity_MembersInjector.injectNotificationsSettingStatus(instance, DaggerIApplicationComponent.this.getPushNotificationSystemSettingStatus());
        TrackingSettingsActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        TrackingSettingsActivity_MembersInjector.injectDiagnosticStats(instance,
            DaggerIApplicationComponent.this.providesDiagnosticStats$app_productionReleaseProvider.get());

        TrackingSettingsActivity_MembersInjector.injectLoadActionCreator(instance,
            IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
        TrackingSettingsActivity_MembersInjector.injectUser(instance,
            IUserComponentImpl.this.providesIUserProvider.get());

        // userLoginState is filled from the same provider as userStore, so the injector's
        // parameter must keep accepting a UserLoginStore.
        TrackingSettingsActivity_MembersInjector.injectUserLoginState(instance,
                DaggerIApplicationComponent.this.providesUserStoreProvider.get());

        TrackingSettingsActivity_MembersInjector.injectAnalyticsActionCreator(instance,
            DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
        return instance;
      }

      /**
       * Same base, post-launch and user layers as the tracking screen, followed by
       * SettingsActivity's own fields. A binding added to a shared layer has to be added to every
       * inject method in this class, since each one repeats the layers in full.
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
        // SettingsActivity keeps its own load store, system action creator and login action
        // creator, separate from the same-typed fields the lower layers already set.
        SettingsActivity_MembersInjector.injectLoadStore(instance,
            IUserComponentImpl.this.providesLoadStoreProvider.get());
        SettingsActivity_MembersInjector.injectSystemActionCreator(instance,
            DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
        SettingsActivity_MembersInjector.injectUserLoginActionCreator(instance,
            DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
        return instance;
      }

      /**
       * Same layers as SettingsActivity, and its own fields take the same three bindings: load
       * store, system action creator and login action creator.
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
       * Besides the shared layers, this screen takes TelephonyManager and PhoneNumberUtils from
       * the app graph and the user action creator from the user graph.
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
        // welcomeStore and userStore here are both filled from the login store provider, as are
        // the user store fields of the post-launch and user-scope layers. That makes four fields
        // on this screen from one provider.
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
    }
  }
}
