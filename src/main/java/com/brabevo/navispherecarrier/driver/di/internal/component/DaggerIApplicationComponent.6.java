package com.brabevo.navispherecarrier.driver.di.internal.component;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.core.systemSettings.DataSaverSystemSettingStatus;
import com.brabevo.android.core.systemSettings.LocationServiceSystemSettingStatus;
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
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.location.ReverseGeocodeService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.controls.FooterControl;
import com.brabevo.navispherecarrier.driver.view.controls.FooterControl_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity;
import com.brabevo.navispherecarrier.driver.view.load.EnterLoadActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadTrackingFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.PermissionActivity_MembersInjector;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import javax.inject.Provider;

/**
 * Application-wide component. Each provider field is read by the nested user and view components
 * through their enclosing instances. A field still unassigned when an inject method runs makes its
 * get() call throw NullPointerException.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  private Provider<LocationStore> providesLocationStoreProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  private Provider<ForegroundManager> providesForegroundManagerProvider;

  private Provider<NavDriverApp> providesNavDriverAppProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<LocationActionCreator> providesLocationActionCreatorProvider;

  private Provider<ISystemData> providesSystemDataProvider;

  private Provider<LocationServiceSystemSettingStatus> providesLocationServiceSystemSettingsProvider;

  private Provider<DataSaverSystemSettingStatus> providesDataSaverSystemSettingProvider;

  private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;

  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  private Provider<ReverseGeocodeService> reverseGeocodeServiceProvider;

  /**
   * Non-static inner class, so every user component is tied to one application component. It reads
   * app-level providers directly while adding its own user-level ones, such as the driver user,
   * load store and user info store.
   */
  private final class IUserComponentImpl implements IUserComponent {
    private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

    private Provider<LoadStore> providesLoadStoreProvider;

    private Provider<UserInfoStore> providesUserInfoStoreProvider;

    private Provider<UserActionCreator> providesUserActionCreatorProvider;

    private Provider<IDriverUser> providesIDriverUserProvider;

    private Provider<IUser> providesIUserProvider;

    private Provider<LoadActionCreator> providesLoadActionCreatorProvider;

    // Injects activities, a fragment and a footer control from the app and user scoped providers.
    private final class IViewComponentImpl implements IViewComponent {
      /**
       * Only the view component holds the feature flag provider. So only the load tracking
       * fragment and activity below receive feature flag state; the footer, enter load and
       * permission paths never do.
       */
      private Provider<IFeatureFlagState> providesFeatureFlagState$app_productionReleaseProvider;

      /**
       * Fills the footer's fields and returns the same object so the caller can keep using it.
       * Only app-level providers are read here, none of the user-level ones.
       */
      private FooterControl injectFooterControl(FooterControl instance) {
        FooterControl_MembersInjector.injectUserLoginActionCreator(
            instance, providesUserLoginActionCreatorProvider.get());
        FooterControl_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
        return instance;
      }

      /**
       * Injectors run from the most general set (BaseActivity) through PostLaunchActivity and
       * UserScopeActivity to EnterLoadActivity's own fields. Keep this order when adding a field
       * to one of those layers.
       */
      private EnterLoadActivity injectEnterLoadActivity(EnterLoadActivity instance) {
        // get() is called again for every field, so several fields can name one binding. Whether
        // they end up sharing an instance depends on how that provider is bound, not on this
        // method.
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
        // From here on the values come from user-level providers held by the enclosing user
        // component, such as the driver user and user info store. They reach this method only
        // because the view component is nested inside it.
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
        // Same system store, system action creator and user login store as above, set again for
        // fields declared at this level; the earlier fields stay as they were.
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
       * The fragment gets none of the BaseActivity or PostLaunchActivity sets, only its own
       * fields. Every dependency, including the system stores and action creators, is listed here
       * explicitly.
       */
      private LoadTrackingFragment injectLoadTrackingFragment(LoadTrackingFragment instance) {
        // The data saver and location service statuses come from app-level providers. The next
        // three statuses are obtained through methods instead, because there is no stored provider
        // for them.
        LoadTrackingFragment_MembersInjector.injectDataSaverSettingsStatus(
            instance, providesDataSaverSystemSettingProvider.get());
        LoadTrackingFragment_MembersInjector.injectLocationServicesSettingStatus(
            instance, providesLocationServiceSystemSettingsProvider.get());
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
        // The feature flag value comes from this view component's own provider, unlike the
        // app-level and user-level values above.
        LoadTrackingFragment_MembersInjector.injectFeatureFlagState(
            instance, providesFeatureFlagState$app_productionReleaseProvider.get());
        return instance;
      }

      /**
       * Adds the LocationTrackingBaseActivity set between the UserScopeActivity set and the
       * activity's own fields. It needs the location action creator and the reverse geocoding
       * service, which EnterLoadActivity does not receive.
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
        // The reverse geocode provider is named differently from the provides-prefixed fields, but
        // it is read from the application component the same way.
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
        // The load store, driver user and error log action creator are set once more for the
        // fields declared at this level. Each call takes its own get() from the same provider.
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
        // Same feature flag provider as the fragment, passed into a field named injectFeatureFlag
        // rather than injectFeatureFlagState.
        LoadTrackingActivity_MembersInjector.injectFeatureFlag(
            instance, providesFeatureFlagState$app_productionReleaseProvider.get());
        return instance;
      }

      /**
       * The permission activity takes only app-level values: the BaseActivity and
       * PostLaunchActivity sets plus its own three fields. It reads nothing from the enclosing
       * user component even though it is reached through one.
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
        // The system action creator and system store appear a third time, for the fields this
        // activity declares itself.
        PermissionActivity_MembersInjector.injectSystemActionCreator(
            instance, providesSystemActionCreatorProvider.get());
        PermissionActivity_MembersInjector.injectSystemStore(
            instance, providesSystemStoreProvider.get());
        PermissionActivity_MembersInjector.injectAnalyticsActionCreator(
            instance, providesAnalyticsActionCreatorProvider.get());
        return instance;
      }
    }
  }
}
