package com.brabevo.navispherecarrier.driver.di.internal.component;

import android.telephony.TelephonyManager;
import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.android.core.view.PhoneNumberUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.di.internal.module.ApplicationModule;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.AccountDeletedActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.AccountDeletedActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DADeleteAccountActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DADeleteAccountActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DASelectReasonActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DASelectReasonActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAVerifyPhoneNumberActivity;
import com.brabevo.navispherecarrier.driver.view.deleteAccount.DAVerifyPhoneNumberActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * These providers serve application-wide objects. The user-level ones live in
   * IUserComponentImpl, so any new dependency should go at the level whose lifetime it shares.
   */
  private Provider<AnalyticsStore> providesAnalyticsStoreProvider;

  private Provider<NavDriverApp> providesNavDriverAppProvider;

  private Provider<AnalyticsActionCreator> providesAnalyticsActionCreatorProvider;

  private Provider<ForegroundManager> providesForegroundManagerProvider;

  private Provider<PhoneNumberUtils> providesPhoneNumberUtilsProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  private Provider<LocationStore> providesLocationStoreProvider;

  /**
   * Set once, from the Builder, and never replaced.
   */
  private final ApplicationModule applicationModule;

  /**
   * This is a non-static inner class, so it can only exist inside a DaggerIApplicationComponent.
   * It reads the application-level providers straight from that enclosing instance and keeps the
   * user-level providers as its own fields.
   */
  private final class IUserComponentImpl implements IUserComponent {
    /**
     * These are the user-level dependencies. They are reached only through a user component, so no
     * application-level code can obtain them from here.
     */
    private Provider<LoadStore> providesLoadStoreProvider;

    private Provider<UserInfoStore> providesUserInfoStoreProvider;

    private Provider<UserActionCreator> providesUserActionCreatorProvider;

    private Provider<IDriverUser> providesIDriverUserProvider;

    private Provider<IUser> providesIUserProvider;

    private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

    /**
     * This is nested inside IUserComponentImpl, so every view component belongs to one user
     * component. Its inject methods use that user component's load, user and error-log providers,
     * plus the outer component's application-level ones.
     */
    private final class IViewComponentImpl implements IViewComponent {
      private AccountDeletedActivity injectAccountDeletedActivity(
          AccountDeletedActivity instance) {
        // The activity is filled in a fixed order: BaseActivity members, then PostLaunchActivity,
        // then UserScopeActivity, then its own class. It is passed to all three shared injectors,
        // so it must be assignable to each of those types. If the activity hierarchy changes, this
        // sequence must change with it.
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
        // SystemStore, SystemActionCreator and UserLoginStore are requested again for another
        // class's fields. Each get() asks the provider anew, so whether these fields share one
        // object depends on that provider's scope.
        PostLaunchActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemStore(instance,
            (SystemStore) providesSystemStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectLocationStore(instance,
            (LocationStore) providesLocationStoreProvider.get());
        PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance,
            (SystemActionCreator) providesSystemActionCreatorProvider.get());
        // From here on the UserScopeActivity fields are filled. They need the user-level
        // providers, which is why this method lives in the user component's view component.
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
        // This is the only member specific to AccountDeletedActivity. It receives the same
        // UserLoginActionCreator provider used for the UserScopeActivity field above.
        AccountDeletedActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        return instance;
      }

      /**
       * This follows the same first three stages as the other activities, then sets eight fields
       * of DADeleteAccountActivity itself. Only this activity receives TelephonyManager and
       * PhoneNumberUtils.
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
        DADeleteAccountActivity_MembersInjector.injectUserAction(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        // The telephony and phone-number helpers come from the application-level providers, not
        // the user component.
        DADeleteAccountActivity_MembersInjector.injectTelephonyManager(instance,
            (TelephonyManager) providesTelephonyManagerProvider.get());
        DADeleteAccountActivity_MembersInjector.injectPhoneUtils(instance,
            (PhoneNumberUtils) providesPhoneNumberUtilsProvider.get());
        // UserActionCreator is fetched a second time here, for a separate field from
        // injectUserAction above. Both fields are set from the same provider.
        DADeleteAccountActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        DADeleteAccountActivity_MembersInjector.injectAnalyticsActionCreator(instance,
            (AnalyticsActionCreator) providesAnalyticsActionCreatorProvider.get());
        // UserLoginStore goes into both injectLoginStore and injectUserStore on this class, as
        // well as into the two parent-class fields.
        DADeleteAccountActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        return instance;
      }

      /**
       * This sets the shared members, then three fields of DASelectReasonActivity.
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
        // These own-class fields reuse providers already consulted for the parent-class fields
        // above.
        DASelectReasonActivity_MembersInjector.injectUserLoginActionCreator(instance,
            (UserLoginActionCreator) providesUserLoginActionCreatorProvider.get());
        DASelectReasonActivity_MembersInjector.injectUserActionCreator(instance,
            (UserActionCreator) providesUserActionCreatorProvider.get());
        DASelectReasonActivity_MembersInjector.injectUserStore(instance,
            (UserLoginStore) providesUserStoreProvider.get());
        return instance;
      }

      /**
       * This sets the shared members, then three fields of DAVerifyPhoneNumberActivity, including
       * an AnalyticsActionCreator that only this activity and DADeleteAccountActivity receive.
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
        // UserLoginStore is injected here again, now into this class's own field, after the
        // PostLaunchActivity and UserScopeActivity copies.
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

  /**
   * The builder collects the single ApplicationModule. build() refuses to run without it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    /**
     * The constructor is private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * Calling this more than once keeps only the last module passed.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails right here with a NullPointerException, not later inside build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call creates a new, independent component. Components built from the same Builder share
     * only the module.
     */
    public IApplicationComponent build() {
      // This throws IllegalStateException if applicationModule(...) was never called. The module
      // is the only required input to the component.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The module passed here is held in the final applicationModule field for the component's
      // whole lifetime.
      return new DaggerIApplicationComponent(applicationModule);
    }
  }
}
