/*
 * Fills every injected field of UserScopeActivity from a Provider, across the activity's class
 * hierarchy, as Dagger's MembersInjector. The constructor, or create, stores eighteen providers.
 * injectMembers calls get on each provider once per injection and passes the value to the setters
 * of BaseActivity, then PostLaunchActivity, then this class, so superclass fields are filled
 * before subclass ones. The static inject methods write straight into the activity's
 * package-visible fields and can also be called on their own.
 */
package com.brabevo.navispherecarrier.driver.view;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps only providers and no
 * per-activity state.
 */
public final class UserScopeActivity_MembersInjector implements MembersInjector<UserScopeActivity> {
    /**
     * Feeds BaseActivity's SystemStore field; systemStoreProvider2 feeds PostLaunchActivity's
     * field of the same type.
     */
    private final Provider<SystemStore> systemStoreProvider;

    /**
     * Feeds BaseActivity's SystemActionCreator field; systemActionCreatorProvider2 feeds
     * PostLaunchActivity's.
     */
    private final Provider<SystemActionCreator> systemActionCreatorProvider;

    private final Provider<AnalyticsStore> analyticsStoreProvider;

    private final Provider<ForegroundManager> foregroundManagerProvider;

    private final Provider<NavDriverApp> appProvider;

    /**
     * Feeds PostLaunchActivity's UserLoginStore field; userStoreProvider2 feeds this activity's
     * userStore.
     */
    private final Provider<UserLoginStore> userStoreProvider;

    private final Provider<SystemStore> systemStoreProvider2;

    private final Provider<LocationStore> locationStoreProvider;

    private final Provider<SystemActionCreator> systemActionCreatorProvider2;

    /**
     * Source of the userStore field that isAppReady and the legal-notice and logout streams read.
     */
    private final Provider<UserLoginStore> userStoreProvider2;

    private final Provider<UserInfoStore> userInfoStoreProvider;

    private final Provider<LoadStore> loadStoreProvider;

    private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

    private final Provider<UserActionCreator> userActionCreatorProvider;

    /**
     * Source of driverUser, which onCreate reads right after injection, so it must be set before
     * that check.
     */
    private final Provider<IDriverUser> driverUserProvider;

    private final Provider<IUser> userProvider;

    private final Provider<Device> deviceProvider;

    private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

    /**
     * Arguments are positional, and several share a type, such as the two SystemStore,
     * SystemActionCreator and UserLoginStore providers. Swapping two of the same type still
     * compiles but fills the wrong field, so the order must match create and its caller.
     */
    public UserScopeActivity_MembersInjector(
            Provider<SystemStore> systemStoreProvider,
            Provider<SystemActionCreator> systemActionCreatorProvider,
            Provider<AnalyticsStore> analyticsStoreProvider,
            Provider<ForegroundManager> foregroundManagerProvider,
            Provider<NavDriverApp> appProvider,
            Provider<UserLoginStore> userStoreProvider,
            Provider<SystemStore> systemStoreProvider2,
            Provider<LocationStore> locationStoreProvider,
            Provider<SystemActionCreator> systemActionCreatorProvider2,
            Provider<UserLoginStore> userStoreProvider2,
            Provider<UserInfoStore> userInfoStoreProvider,
            Provider<LoadStore> loadStoreProvider,
            Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
            Provider<UserActionCreator> userActionCreatorProvider,
            Provider<IDriverUser> driverUserProvider,
            Provider<IUser> userProvider,
            Provider<Device> deviceProvider,
            Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
        this.systemStoreProvider = systemStoreProvider;
        this.systemActionCreatorProvider = systemActionCreatorProvider;
        this.analyticsStoreProvider = analyticsStoreProvider;
        this.foregroundManagerProvider = foregroundManagerProvider;
        this.appProvider = appProvider;
        this.userStoreProvider = userStoreProvider;
        this.systemStoreProvider2 = systemStoreProvider2;
        this.locationStoreProvider = locationStoreProvider;
        this.systemActionCreatorProvider2 = systemActionCreatorProvider2;
        this.userStoreProvider2 = userStoreProvider2;
        this.userInfoStoreProvider = userInfoStoreProvider;
        this.loadStoreProvider = loadStoreProvider;
        this.userLoginActionCreatorProvider = userLoginActionCreatorProvider;
        this.userActionCreatorProvider = userActionCreatorProvider;
        this.driverUserProvider = driverUserProvider;
        this.userProvider = userProvider;
        this.deviceProvider = deviceProvider;
        this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    }

    /**
     * Static factory taking the same arguments in the same order; it adds nothing beyond calling
     * the constructor.
     */
    public static MembersInjector<UserScopeActivity> create(
            Provider<SystemStore> systemStoreProvider,
            Provider<SystemActionCreator> systemActionCreatorProvider,
            Provider<AnalyticsStore> analyticsStoreProvider,
            Provider<ForegroundManager> foregroundManagerProvider,
            Provider<NavDriverApp> appProvider,
            Provider<UserLoginStore> userStoreProvider,
            Provider<SystemStore> systemStoreProvider2,
            Provider<LocationStore> locationStoreProvider,
            Provider<SystemActionCreator> systemActionCreatorProvider2,
            Provider<UserLoginStore> userStoreProvider2,
            Provider<UserInfoStore> userInfoStoreProvider,
            Provider<LoadStore> loadStoreProvider,
            Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
            Provider<UserActionCreator> userActionCreatorProvider,
            Provider<IDriverUser> driverUserProvider,
            Provider<IUser> userProvider,
            Provider<Device> deviceProvider,
            Provider<ErrLogActionCreator> errLogActionCreatorProvider) {
        return new UserScopeActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider);
    }

    /**
     * Each get call happens per injection. Whether it returns a shared or a new object depends on
     * the binding's scope, which this class does not control.
     */
    @Override
    public void injectMembers(UserScopeActivity instance) {
        // BaseActivity's fields are filled first, using the first provider of each shared type.
        BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
        BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
        BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        // PostLaunchActivity's fields come next, using the second SystemStore and
        // SystemActionCreator providers and the first UserLoginStore provider.
        PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
        // This activity's own fields come last, starting with userStoreProvider2.
        injectUserStore(instance, userStoreProvider2.get());
        injectUserInfoStore(instance, userInfoStoreProvider.get());
        injectLoadStore(instance, loadStoreProvider.get());
        injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
        injectUserActionCreator(instance, userActionCreatorProvider.get());
        injectDriverUser(instance, driverUserProvider.get());
        injectUser(instance, userProvider.get());
        injectDevice(instance, deviceProvider.get());
        injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    }

    /**
     * A plain assignment with no null check, so a null from the provider is stored as it is. The
     * other static setters below follow the same rule.
     */
    public static void injectUserStore(UserScopeActivity instance, UserLoginStore userStore) {
        instance.userStore = userStore;
    }

    public static void injectUserInfoStore(UserScopeActivity instance, UserInfoStore userInfoStore) {
        instance.userInfoStore = userInfoStore;
    }

    public static void injectLoadStore(UserScopeActivity instance, LoadStore loadStore) {
        instance.loadStore = loadStore;
    }

    public static void injectUserLoginActionCreator(
            UserScopeActivity instance, UserLoginActionCreator userLoginActionCreator) {
        instance.userLoginActionCreator = userLoginActionCreator;
    }

    public static void injectUserActionCreator(
            UserScopeActivity instance, UserActionCreator userActionCreator) {
        instance.userActionCreator = userActionCreator;
    }

    /**
     * onCreate and onStart call isAnonymous on this field, so a null here would fail at the first
     * lifecycle check.
     */
    public static void injectDriverUser(UserScopeActivity instance, IDriverUser driverUser) {
        instance.driverUser = driverUser;
    }

    public static void injectUser(UserScopeActivity instance, IUser user) {
        instance.user = user;
    }

    /**
     * The device stored here is copied into each installation that onUserReady builds.
     */
    public static void injectDevice(UserScopeActivity instance, Device device) {
        instance.device = device;
    }

    /**
     * onCreate assigns this creator to baseErrLog only for a non-anonymous user.
     */
    public static void injectErrLogActionCreator(
            UserScopeActivity instance, ErrLogActionCreator errLogActionCreator) {
        instance.errLogActionCreator = errLogActionCreator;
    }
}
