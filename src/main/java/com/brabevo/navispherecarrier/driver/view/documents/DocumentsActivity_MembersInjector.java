/*
 * Fills the Dagger-injected fields of a DocumentsActivity from twenty-two providers. A component
 * builds the injector through create, which stores each provider in a field, and later calls
 * injectMembers on an activity that already exists. That method calls get on every provider once
 * and hands each value to a static setter. The base, post-launch and user-scope activity
 * injectors' setters run first, and the four setters declared here for the activity's own fields
 * run last. The setters write the fields directly, so those fields must be visible to this
 * package.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import com.brabevo.android.core.diagnostics.ForegroundManager;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.log.AnalyticsStore;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.PostLaunchActivity_MembersInjector;
import com.brabevo.navispherecarrier.driver.view.UserScopeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can fill many activity instances; each
 * injectMembers call asks every provider again.
 */
public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  /**
   * Feeds the base-activity system store, while systemStoreProvider2 feeds the post-launch one;
   * whether both yield the same object depends on the providers' bindings.
   */
  private final Provider<SystemStore> systemStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ForegroundManager> foregroundManagerProvider;

  private final Provider<NavDriverApp> appProvider;

  /**
   * userStoreProvider, userStoreProvider2 and userStoreProvider3 all supply UserLoginStore, to the
   * post-launch, user-scope and documents-activity setters respectively.
   */
  private final Provider<UserLoginStore> userStoreProvider;

  private final Provider<SystemStore> systemStoreProvider2;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<SystemActionCreator> systemActionCreatorProvider2;

  private final Provider<UserLoginStore> userStoreProvider2;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserLoginActionCreator> userLoginActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<IDriverUser> driverUserProvider;

  private final Provider<IUser> userProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * Feeds this activity's own loadStore field, apart from loadStoreProvider, which goes to the
   * user-scope setter.
   */
  private final Provider<LoadStore> loadStoreProvider2;

  private final Provider<DocumentsStore> documentsStoreProvider;

  private final Provider<DocumentsActionCreator> actionCreatorProvider;

  private final Provider<UserLoginStore> userStoreProvider3;

  /**
   * Parameters are positional, and several share a type, so swapping systemStoreProvider and
   * systemStoreProvider2 still compiles but routes each value to the other setter. No argument is
   * checked for null here; a null provider fails only when injectMembers calls get on it.
   */
  public DocumentsActivity_MembersInjector(Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2, Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider2, Provider<DocumentsStore> documentsStoreProvider,
      Provider<DocumentsActionCreator> actionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider3) {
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
    this.loadStoreProvider2 = loadStoreProvider2;
    this.documentsStoreProvider = documentsStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.userStoreProvider3 = userStoreProvider3;
  }

  /**
   * Static factory with the same parameter order as the constructor, so the same positional rule
   * applies to its callers.
   */
  public static MembersInjector<DocumentsActivity> create(
      Provider<SystemStore> systemStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ForegroundManager> foregroundManagerProvider, Provider<NavDriverApp> appProvider,
      Provider<UserLoginStore> userStoreProvider, Provider<SystemStore> systemStoreProvider2,
      Provider<LocationStore> locationStoreProvider,
      Provider<SystemActionCreator> systemActionCreatorProvider2,
      Provider<UserLoginStore> userStoreProvider2, Provider<UserInfoStore> userInfoStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserLoginActionCreator> userLoginActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<IDriverUser> driverUserProvider, Provider<IUser> userProvider,
      Provider<Device> deviceProvider, Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<LoadStore> loadStoreProvider2, Provider<DocumentsStore> documentsStoreProvider,
      Provider<DocumentsActionCreator> actionCreatorProvider,
      Provider<UserLoginStore> userStoreProvider3) {
    // Forwards all twenty-two providers unchanged and in declaration order.
    return new DocumentsActivity_MembersInjector(systemStoreProvider, systemActionCreatorProvider, analyticsStoreProvider, foregroundManagerProvider, appProvider, userStoreProvider, systemStoreProvider2, locationStoreProvider, systemActionCreatorProvider2, userStoreProvider2, userInfoStoreProvider, loadStoreProvider, userLoginActionCreatorProvider, userActionCreatorProvider, driverUserProvider, userProvider, deviceProvider, errLogActionCreatorProvider, loadStoreProvider2, documentsStoreProvider, actionCreatorProvider, userStoreProvider3);
  }

  /**
   * Must run before the activity reads any injected field. Setters run in class order, base fields
   * first and this activity's own fields last; if a get call throws, every field after it stays
   * unset.
   */
  @Override
  public void injectMembers(DocumentsActivity instance) {
    // Five base-activity fields, each from its own provider.
    BaseActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider.get());
    BaseActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsStore(instance, analyticsStoreProvider.get());
    BaseActivity_MembersInjector.injectForegroundManager(instance, foregroundManagerProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Post-launch fields: user store, second system store, location store and second system action
    // creator.
    PostLaunchActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemStore(instance, systemStoreProvider2.get());
    PostLaunchActivity_MembersInjector.injectLocationStore(instance, locationStoreProvider.get());
    PostLaunchActivity_MembersInjector.injectSystemActionCreator(instance, systemActionCreatorProvider2.get());
    // Eight user-scope fields, from userStoreProvider2 through errLogActionCreatorProvider.
    UserScopeActivity_MembersInjector.injectUserStore(instance, userStoreProvider2.get());
    UserScopeActivity_MembersInjector.injectUserInfoStore(instance, userInfoStoreProvider.get());
    UserScopeActivity_MembersInjector.injectLoadStore(instance, loadStoreProvider.get());
    UserScopeActivity_MembersInjector.injectUserLoginActionCreator(instance, userLoginActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    UserScopeActivity_MembersInjector.injectDriverUser(instance, driverUserProvider.get());
    UserScopeActivity_MembersInjector.injectUser(instance, userProvider.get());
    UserScopeActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    UserScopeActivity_MembersInjector.injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    // This activity's own four fields, set last through the static setters below.
    injectLoadStore(instance, loadStoreProvider2.get());
    injectDocumentsStore(instance, documentsStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectUserStore(instance, userStoreProvider3.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the value as
   * given, null included.
   */
  public static void injectLoadStore(DocumentsActivity instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  /**
   * Assigns the reference as given, so the activity holds whatever object the provider returned.
   */
  public static void injectDocumentsStore(DocumentsActivity instance,
      DocumentsStore documentsStore) {
    instance.documentsStore = documentsStore;
  }

  /**
   * Sets the field named actionCreator to the DocumentsActionCreator from actionCreatorProvider.
   */
  public static void injectActionCreator(DocumentsActivity instance,
      DocumentsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Writes DocumentsActivity.userStore from userStoreProvider3; the other two UserLoginStore
   * providers go to the post-launch and user-scope setters.
   */
  public static void injectUserStore(DocumentsActivity instance, UserLoginStore userStore) {
    instance.userStore = userStore;
  }
}
