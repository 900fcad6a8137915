/*
 * Dagger members injector that fills eight fields of an existing UserMessagingService, including
 * stores, action creators, a logger and a Context. The constructor and create only keep the
 * providers. injectMembers then resolves each one and hands the value to a static setter that
 * assigns the matching field. Because the setters are public and static, a component or a test can
 * set a single field without building the injector. Direct assignment requires the target fields
 * to stay non-private.
 */
package com.brabevo.navispherecarrier.driver.service.firebaseMessages;

import android.content.Context;

import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a provider, not the dependency itself, so resolving waits until injection time.
 */
public final class UserMessagingService_MembersInjector implements MembersInjector<UserMessagingService> {
  private final Provider<LoadActionCreator> loadActionCreatorProvider;

  private final Provider<ErrLogActionCreator> errLogActionCreatorProvider;

  /**
   * Typed as UserLoginActionCreator although its name and the target field say userActionCreator.
   * The setter below takes a UserLoginActionCreator as well.
   */
  private final Provider<UserLoginActionCreator> userActionCreatorProvider;

  private final Provider<LocationStore> locationStoreProvider;

  private final Provider<LoadStore> loadStoreProvider;

  private final Provider<UserInfoStore> userInfoStoreProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Supplies the Context assigned to the service's context field, which is set last.
   */
  private final Provider<Context> contextProvider;

  /**
   * Argument order must match create and the component's call; all eight are stored unchanged.
   */
  public UserMessagingService_MembersInjector(
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<UserLoginActionCreator> userActionCreatorProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<ILogger> loggerProvider,
      Provider<Context> contextProvider) {
    this.loadActionCreatorProvider = loadActionCreatorProvider;
    this.errLogActionCreatorProvider = errLogActionCreatorProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.loadStoreProvider = loadStoreProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory; it passes the providers in the same order the constructor expects.
   */
  public static MembersInjector<UserMessagingService> create(
      Provider<LoadActionCreator> loadActionCreatorProvider,
      Provider<ErrLogActionCreator> errLogActionCreatorProvider,
      Provider<UserLoginActionCreator> userActionCreatorProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<LoadStore> loadStoreProvider,
      Provider<UserInfoStore> userInfoStoreProvider,
      Provider<ILogger> loggerProvider,
      Provider<Context> contextProvider) {
    return new UserMessagingService_MembersInjector(
        loadActionCreatorProvider,
        errLogActionCreatorProvider,
        userActionCreatorProvider,
        locationStoreProvider,
        loadStoreProvider,
        userInfoStoreProvider,
        loggerProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(UserMessagingService instance) {
    injectLoadActionCreator(instance, loadActionCreatorProvider.get());
    injectErrLogActionCreator(instance, errLogActionCreatorProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
    injectLocationStore(instance, locationStoreProvider.get());
    injectLoadStore(instance, loadStoreProvider.get());
    injectUserInfoStore(instance, userInfoStoreProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static setters like this one assign a single field directly and do not touch the other seven.
   */
  public static void injectLoadActionCreator(UserMessagingService instance,
      LoadActionCreator loadActionCreator) {
    instance.loadActionCreator = loadActionCreator;
  }

  public static void injectErrLogActionCreator(UserMessagingService instance,
      ErrLogActionCreator errLogActionCreator) {
    instance.errLogActionCreator = errLogActionCreator;
  }

  /**
   * Parameter type is UserLoginActionCreator, matching the provider declared above.
   */
  public static void injectUserActionCreator(UserMessagingService instance,
      UserLoginActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectLocationStore(UserMessagingService instance,
      LocationStore locationStore) {
    instance.locationStore = locationStore;
  }

  public static void injectLoadStore(UserMessagingService instance, LoadStore loadStore) {
    instance.loadStore = loadStore;
  }

  public static void injectUserInfoStore(UserMessagingService instance,
      UserInfoStore userInfoStore) {
    instance.userInfoStore = userInfoStore;
  }

  public static void injectLogger(UserMessagingService instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * Replaces any Context the service already held in this field.
   */
  public static void injectContext(UserMessagingService instance, Context context) {
    instance.context = context;
  }
}
