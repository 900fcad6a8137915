package com.brabevo.navispherecarrier.driver.di.internal.component;

import android.content.Context;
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
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.AssetService;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity;
import com.brabevo.navispherecarrier.driver.view.PostLaunchTransitionActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener;
import com.brabevo.navispherecarrier.driver.view.controls.NavigationItemSelectedListener_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity;
import com.brabevo.navispherecarrier.driver.view.load.LoadListActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard;
import com.brabevo.navispherecarrier.driver.view.load.LoadListCard_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment;
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity;
import com.brabevo.navispherecarrier.driver.view.welcome.UserLegalActivity_MembersInjector;
import com.brabevo.navispherecarrier.featureFlag.IFeatureFlagState;

import javax.inject.Provider;

/**
 * Root of a three-level object graph. Application-wide providers live here, IUserComponentImpl
 * adds the per-user ones, and IViewComponentImpl adds per-screen ones. Each level reaches the
 * level above through the outer-instance reference (DaggerIApplicationComponent.this,
 * IUserComponentImpl.this).
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
    /**
     * These providers are read by the inner user and view components on every injection. They must
     * hold a provider before any inject method runs, or the get() calls below throw a
     * NullPointerException.
     */
    private Provider<UserLoginStore> providesUserStoreProvider;
    private Provider<Context> providesContextProvider;
    
    private Provider<AnalyticsStore> providesAnalyticsStoreProvider;
    private Provider<DataSaverSystemSettingStatus> providesDataSaverSystemSettingProvider;
    private Provider<LocationServiceSystemSettingStatus> providesLocationServiceSystemSettingsProvider;
    private Provider<LocationStore> providesLocationStoreProvider;
    private Provider<Device> providesDeviceProvider;
    private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;
    private Provider<ForegroundManager> providesForegroundManagerProvider;
    private Provider<NavDriverApp> providesNavDriverAppProvider;
    private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;
    private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;
    private Provider<SystemActionCreator> providesSystemActionCreatorProvider;
    private Provider<SystemStore> providesSystemStoreProvider;

    /**
     * A non-static inner class, so every instance is bound to one DaggerIApplicationComponent.
     * Objects taken from its own providers can differ per user component while the
     * application-level ones are shared through the outer instance.
     */
    private final class IUserComponentImpl implements IUserComponent {
        /**
         * Per-user values. They are only reachable from code nested in this class, which is why
         * every screen needing IUser or IDriverUser is injected by IViewComponentImpl below.
         */
        private Provider<IUser> providesIUserProvider;
        private Provider<IDriverUser> providesIDriverUserProvider;
        private Provider<UserInfoStore> providesUserInfoStoreProvider;
        private Provider<LoadStore> providesLoadStoreProvider;

        private Provider<LoadActionCreator> providesLoadActionCreatorProvider;
        private Provider<UserActionCreator> providesUserActionCreatorProvider;
        private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;


        /**
         * Nested inside the user component, so a view component exists only while a user component
         * does. It can read providers from all three levels.
         */
        private final class IViewComponentImpl implements IViewComponent {
            private Provider<AssetService> providesAssetServiceProvider;
            /**
             * Per-view provider. Unlike the outer providers, its get() result is passed on without
             * a cast.
             */
            private Provider<IFeatureFlagState> providesFeatureFlagState$app_productionReleaseProvider;

            /**
             * Fills a LoadListActivity by running the injectors from the most general class to the
             * most specific: BaseActivity, PostLaunchActivity, UserScopeActivity, then
             * LoadListActivity. The instance passed in is returned so callers can chain. A null
             * instance is passed straight to the injectors.
             */
            private LoadListActivity injectLoadListActivity(LoadListActivity instance) {
                BaseActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
                BaseActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
                BaseActivity_MembersInjector.injectAnalyticsStore(instance, (AnalyticsStore)DaggerIApplicationComponent.this.providesAnalyticsStoreProvider.get());
                BaseActivity_MembersInjector.injectForegroundManager(instance, (ForegroundManager)DaggerIApplicationComponent.this.providesForegroundManagerProvider.get());
                BaseActivity_MembersInjector.injectApp(instance, (NavDriverApp)DaggerIApplicationComponent.this.providesNavDriverAppProvider.get());
                // PostLaunchActivity's injector runs after BaseActivity's and sets the system
                // store and system action creator again with a fresh get() call. Each get() may
                // hand back a different object unless its provider caches one, so the order of
                // these blocks decides which value a shared field ends up holding.
                PostLaunchActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectLocationStore(instance, (LocationStore)DaggerIApplicationComponent.this.providesLocationStoreProvider.get());
                PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
                // UserScopeActivity's injector asks for the user-login store again, after
                // PostLaunchActivity already did. Anything user-scoped from here on requires the
                // enclosing IUserComponentImpl, so these screens cannot be injected without one.
                UserScopeActivity_MembersInjector.injectUserStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
                UserScopeActivity_MembersInjector.injectUserInfoStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
                UserScopeActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
                UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectUserActionCreator(instance, (UserActionCreator)IUserComponentImpl.this.providesUserActionCreatorProvider.get());
                UserScopeActivity_MembersInjector.injectDriverUser(instance, (IDriverUser)IUserComponentImpl.this.providesIDriverUserProvider.get());
                UserScopeActivity_MembersInjector.injectUser(instance, (IUser)IUserComponentImpl.this.providesIUserProvider.get());
                UserScopeActivity_MembersInjector.injectDevice(instance, (Device)DaggerIApplicationComponent.this.providesDeviceProvider.get());
                UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, (ErrLogActionCreator)IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
                // The load store, system action creator and user-login action creator are
                // requested once more for LoadListActivity's own injector. Keep this call last so
                // the screen's own fields are set after every inherited block.
                LoadListActivity_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
                LoadListActivity_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
                LoadListActivity_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
                LoadListActivity_MembersInjector.injectFeatureFlag(instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
                LoadListActivity_MembersInjector.injectSharedPrefEditor(instance, (SharedPrefEditor)DaggerIApplicationComponent.this.providesSharedPrefEditorProvider.get());
                return instance;
            }

            /**
             * Same chain as LoadListActivity for the first three levels. Only the last block
             * differs, adding the load store, login store, per-view asset service and analytics
             * action creator.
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
                // The asset service comes from this view component, so each view component can
                // supply its own.
                UserLegalActivity_MembersInjector.injectAssetService(instance, this.providesAssetServiceProvider.get());
                UserLegalActivity_MembersInjector.injectAnalyticsActionCreator(instance, (AnalyticsActionCreator)DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
                return instance;
            }

            /**
             * Not an activity, so none of the activity injector chain runs. Only the application
             * Context and two action creators are set.
             */
            private NavigationItemSelectedListener injectNavigationItemSelectedListener(NavigationItemSelectedListener instance) {
                // The Context is the application-level one, shared across users and views.
                NavigationItemSelectedListener_MembersInjector.injectContext(instance, (Context)DaggerIApplicationComponent.this.providesContextProvider.get());
                NavigationItemSelectedListener_MembersInjector.injectLoadActionCreator(instance, (LoadActionCreator)IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
                NavigationItemSelectedListener_MembersInjector.injectUserLoginActionCreator(instance, (UserLoginActionCreator)DaggerIApplicationComponent.this.providesUserLoginActionCreatorProvider.get());
                return instance;
            }

            /**
             * Sets only the fragment's own fields; no activity injectors apply. It mixes all three
             * scopes: load and user-info objects from the user component, settings and system
             * objects from the application, feature flags from the view.
             */
            private LoadListFragment injectLoadListFragment(LoadListFragment instance) {
                LoadListFragment_MembersInjector.injectLoadActionCreator(instance, (LoadActionCreator)IUserComponentImpl.this.providesLoadActionCreatorProvider.get());
                LoadListFragment_MembersInjector.injectLoadStore(instance, (LoadStore)IUserComponentImpl.this.providesLoadStoreProvider.get());
                // injectUserStore here receives the UserInfoStore from the user scope, while the
                // UserLoginStore goes to injectUserLoginStore below. Keep the two apart when
                // editing, since both are stores with "User" in their names.
                LoadListFragment_MembersInjector.injectUserStore(instance, (UserInfoStore)IUserComponentImpl.this.providesUserInfoStoreProvider.get());
                LoadListFragment_MembersInjector.injectUserLoginStore(instance, (UserLoginStore)DaggerIApplicationComponent.this.providesUserStoreProvider.get());
                LoadListFragment_MembersInjector.injectSystemStore(instance, (SystemStore)DaggerIApplicationComponent.this.providesSystemStoreProvider.get());
                LoadListFragment_MembersInjector.injectSystemActionCreator(instance, (SystemActionCreator)DaggerIApplicationComponent.this.providesSystemActionCreatorProvider.get());
                LoadListFragment_MembersInjector.injectErrLogActionCreator(instance, (ErrLogActionCreator)IUserComponentImpl.this.providesErrLogActionCreatorProvider.get());
                LoadListFragment_MembersInjector.injectSharedPrefEditor(instance, (SharedPrefEditor)DaggerIApplicationComponent.this.providesSharedPrefEditorProvider.get());
                LoadListFragment_MembersInjector.injectDataSaverStatus(instance, (DataSaverSystemSettingStatus)DaggerIApplicationComponent.this.providesDataSaverSystemSettingProvider.get());
                LoadListFragment_MembersInjector.injectLocationServicesSettingStatus(instance, (LocationServiceSystemSettingStatus)DaggerIApplicationComponent.this.providesLocationServiceSystemSettingsProvider.get());
                // The power-mode and push-notification statuses are obtained by calling component
                // methods on each injection instead of a stored provider, so every fragment or
                // card gets whatever those methods return at that moment. Do not assume they share
                // one instance with other consumers.
                LoadListFragment_MembersInjector.injectPowerModeSettingStatus(instance, DaggerIApplicationComponent.this.getPowerModeSystemSettingStatus());
                LoadListFragment_MembersInjector.injectNotificationsSettingStatus(instance, DaggerIApplicationComponent.this.getPushNotificationSystemSettingStatus());
                LoadListFragment_MembersInjector.injectAnalyticsActionCreator(instance, (AnalyticsActionCreator)DaggerIApplicationComponent.this.providesAnalyticsActionCreatorProvider.get());
                LoadListFragment_MembersInjector.injectFeatureFlagState(instance, this.providesFeatureFlagState$app_productionReleaseProvider.get());
                return instance;
            }

            /**
             * Card injection takes the same four setting statuses as LoadListFragment plus load
             * and system objects. It runs no other injector, so anything else the card needs must
             * come from its caller.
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
             * Same first three blocks as the other activities, then the transition screen's own
             * fields. Its device and user action creator are requested a second time through
             * separate get() calls.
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
                // A second device request for this instance. The earlier UserScopeActivity block
                // already made one, and the two results are the same object only if the provider
                // returns a single instance.
                PostLaunchTransitionActivity_MembersInjector.injectDevice(instance, (Device)DaggerIApplicationComponent.this.providesDeviceProvider.get());
                return instance;
            }
        }
    }
}
