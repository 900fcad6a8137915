package com.brabevo.navispherecarrier.driver.di.internal.component;

import androidx.core.app.NotificationManagerCompat;
import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.core.store.IRepository;
import com.brabevo.android.core.store.SharedPrefEditor;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.android.network.IRequestSender;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Device;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.ErrLogActionCreator;
import com.brabevo.navispherecarrier.driver.action.documents.DocumentsActionCreator;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.location.LocationActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserActionCreator;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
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
import com.brabevo.navispherecarrier.driver.di.internal.module.ViewModule;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserIdService;
import com.brabevo.navispherecarrier.driver.service.firebaseMessages.UserMessagingService;
import com.brabevo.navispherecarrier.driver.store.documents.DocumentsStore;
import com.brabevo.navispherecarrier.driver.store.documents.IDocumentsData;
import com.brabevo.navispherecarrier.driver.store.load.ILoadData;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.location.LocationStore;
import com.brabevo.navispherecarrier.driver.store.model.LoadState;
import com.brabevo.navispherecarrier.driver.store.model.LocationState;
import com.brabevo.navispherecarrier.driver.store.model.UserLoginState;
import com.brabevo.navispherecarrier.driver.store.model.UserState;
import com.brabevo.navispherecarrier.driver.store.model.documents.DocumentsState;
import com.brabevo.navispherecarrier.driver.store.system.ISystemData;
import com.brabevo.navispherecarrier.driver.store.system.SystemStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserInfoData;
import com.brabevo.navispherecarrier.driver.store.userinfo.IUserLoginData;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserInfoStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer;
import com.brabevo.navispherecarrier.driver.util.implicit.IMailer;
import com.brabevo.navispherecarrier.driver.view.LocationTrackingBaseActivity;
import com.brabevo.navispherecarrier.services.ILoadsService;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.documents.IDocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.myloads.IMyLoadsService;
import com.brabevo.navispherecarrier.services.tracking.ITrackingService;
import com.brabevo.navispherecarrier.services.user.IUserService;
import com.brabevo.navispherecarrier.services.user.legal.ILegalAgreementRetroService;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Each field holds an app-wide provider that the nested user component reads
 * directly, so those objects are shared by every user component made from this instance.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  private Provider<ILogger> providesILoggerProvider;

  private Provider<IApplicationInfo> providesApplicationInfoProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<SharedPrefEditor> providesSharedPrefEditorProvider;

  private Provider<IRepository<UserLoginState>> providesUserStateRepoProvider;

  private Provider<IUserLoginData> providesUserInfoDataProvider;

  private Provider<IServiceContext> providesServiceContextProvider;

  private Provider<ISystemData> providesSystemDataProvider;

  private Provider<IUserService> providesDriverUserServiceProvider;

  private Provider<IDispatcher<DriverEventBase>> providesDispatcherProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<UserLoginActionCreator> providesUserLoginActionCreatorProvider;

  private Provider<UserLoginStore> providesUserStoreProvider;

  private Provider<IRequestSender> providesRequestSenderProvider;

  private Provider<LocationStore> providesLocationStoreProvider;

  private Provider<IRepository<LocationState>> providesLoadStateRepoProvider;

  private Provider<LocationActionCreator> providesLocationActionCreatorProvider;

  private Provider<SystemStore> providesSystemStoreProvider;

  private Provider<SystemActionCreator> providesSystemActionCreatorProvider;

  private Provider<NotificationManagerCompat> providesNotificationManagerProvider;

  /**
   * User-scoped graph. Several fields reuse outer field names but hold different types or separate
   * instances. Inside this class, an unqualified name resolves to the inner field, so renaming or
   * deleting one silently rebinds every later reference to the outer field.
   */
  private final class IUserComponentImpl implements IUserComponent {
    private Provider<IRepository<UserState>> providesUserStateRepoProvider;

    private Provider<IUserInfoData> providesUserInfoDataProvider;

    private Provider<IUser> providesIUserProvider;

    private Provider<IUserService> providesDriverUserServiceProvider;

    private Provider<UserInfoStore> providesUserInfoStoreProvider;

    private Provider<LoadStore> providesLoadStoreProvider;

    private Provider<IRepository<LoadState>> providesLoadStateRepoProvider;

    private Provider<IDocumentsData> providesDocumentsDataProvider;

    private Provider<IDocumentService> providesDocumentServiceProvider;

    private Provider<IDocumentRetroService> providesDocumentUploadServiceProvider;

    private Provider<DocumentsActionCreator> providesDocumentActionCreatorProvider;

    private Provider<ICheckCallVolleyService> providesCheckCallServiceProvider;

    private Provider<IRepository<DocumentsState>> providesDocumentStateProvider;

    private Provider<ITrackingService> providesTrackingRetroServiceProvider;

    private Provider<UserActionCreator> providesUserActionCreatorProvider;

    private Provider<ILoadData> providesLoadDataProvider;

    private Provider<ILoadsService> providesLoadsServiceProvider;

    private Provider<DocumentsStore> providesDocumentsStoreProvider;

    private Provider<IMyLoadsService> providesLoadsRetroServiceProvider;

    private Provider<ErrLogActionCreator> providesErrLogActionCreatorProvider;

    private Provider<IDialer> providesDailerProvider;

    private Provider<IMailer> providesMailerProvider;

    private Provider<IDriverUser> providesIDriverUserProvider;

    private Provider<LoadActionCreator> providesLoadActionCreatorProvider;

    private Provider<ILegalAgreementRetroService> providesLegalRetroServiceProvider;

    /**
     * Each factory keeps the Provider reference it is handed at create time. A field must
     * therefore be assigned above every line that passes it on. If the order is swapped, the later
     * factory captures null, and that only fails on the first get(). DoubleCheck.provider wraps
     * each factory, so nothing is built here. The first get() builds the object and later calls
     * return that same instance, one per user component.
     */
    private void initialize(final UserModule userModule) {
      // Inner field of type IRepository<UserState>. It hides the outer IRepository<UserLoginState>
      // field with the same name. The logger, Gson, preference editor and app info passed in are
      // the outer, app-wide providers.
      this.providesUserStateRepoProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserStateRepoFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesGsonProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider));
      // providesUserStateRepoProvider here is the inner UserState repository assigned just above,
      // not the outer login one. Moving this line above it would capture null.
      this.providesUserInfoDataProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserInfoDataFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider,
                  providesUserStateRepoProvider));
      // IUser comes from the outer UserLoginStore. Every service below that takes
      // providesIUserProvider therefore follows the login store, not the user-scoped stores.
      this.providesIUserProvider =
          DoubleCheck.provider(
              UserModule_ProvidesIUserFactory.create(userModule, providesUserStoreProvider));
      // A separate IUserService from the outer field with the same name. Calls through this
      // component get a user-scoped instance, not the app-wide one.
      this.providesDriverUserServiceProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDriverUserServiceFactory.create(
                  userModule,
                  providesServiceContextProvider,
                  providesSystemDataProvider,
                  providesGsonProvider,
                  providesIUserProvider));
      this.providesUserActionCreatorProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserActionCreatorFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesDriverUserServiceProvider,
                  providesDeviceProvider));
      // Also built from the outer UserLoginStore, like IUser. It must be assigned before the user
      // info store, which consumes it.
      this.providesIDriverUserProvider =
          DoubleCheck.provider(
              UserModule_ProvidesIDriverUserFactory.create(userModule, providesUserStoreProvider));
      // Depends on the user action creator and IDriverUser providers, so both must already be
      // assigned. Later, the error log and load action creators take this store, so it has to come
      // before them.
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
      // Inner IRepository<LoadState>. It hides the outer IRepository<LocationState> field with the
      // same name, and the load data provider below receives this inner one.
      this.providesLoadStateRepoProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadStateRepoFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesGsonProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider));
      this.providesLoadDataProvider =
          DoubleCheck.provider(
              UserModule_ProvidesLoadDataFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider,
                  providesLoadStateRepoProvider));
      // The four retro-style services (loads, tracking, legal, document upload) take the same
      // inputs, including the outer-bound IUser. None of them depends on another, so their order
      // among themselves is free. They must still precede the creators that consume them.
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
      // Check-call and loads services use the outer request sender instead of IUser. This is one
      // of two groups that send through IRequestSender; the document service is the other.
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
      // Needs the tracking service and the user info store assigned above. It must be assigned
      // before the load action creator and load store, which both take it.
      this.providesErrLogActionCreatorProvider =
          DoubleCheck.provider(
              UserModule_ProvidesErrLogActionCreatorFactory.create(
                  userModule,
                  providesDispatcherProvider,
                  providesTrackingRetroServiceProvider,
                  providesILoggerProvider,
                  providesUserInfoStoreProvider));
      // Widest fan-in in this graph. It mixes app-wide providers (location store and creator,
      // system store, user login store) with user-scoped ones. Every user-scoped argument must
      // already be assigned above.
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
      // Depends on the load action creator and the error log creator, so it must stay below both.
      // The system action creator, location action creator and user login action creator are
      // outer, app-wide providers.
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
      // Third repository built from the same four app-wide inputs as the user state and load state
      // repositories. Only the stored state type differs.
      this.providesDocumentStateProvider =
          DoubleCheck.provider(
              UserModule_ProvidesDocumentStateFactory.create(
                  userModule,
                  providesILoggerProvider,
                  providesGsonProvider,
                  providesSharedPrefEditorProvider,
                  providesApplicationInfoProvider));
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
      // Wraps the upload service, so providesDocumentUploadServiceProvider must be assigned first.
      // The action creator below then receives the same memoized upload service directly.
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
      // Reads the load data provider built earlier in this method. That makes this the one
      // document-side step that also depends on ordering against the load-side steps.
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
      // Mailer and dialer take only the module. They can move anywhere in this method without
      // affecting other fields.
      this.providesMailerProvider =
          DoubleCheck.provider(UserModule_ProvidesMailerFactory.create(userModule));
      this.providesDailerProvider =
          DoubleCheck.provider(UserModule_ProvidesDailerFactory.create(userModule));
    }

    @Override
    public void inject(LocationTrackingBaseActivity activity) {
      injectLocationTrackingBaseActivity(activity);
    }

    @Override
    public void inject(UserMessagingService service) {
      injectUserMessagingService(service);
    }

    @Override
    public void inject(UserIdService service) {
      injectUserIdService(service);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module before anything is
     * built. Each call returns a new view component, so views do not share that component's own
     * scoped objects.
     */
    @Override
    public IViewComponent plusViewComponent(ViewModule viewModule) {
      Preconditions.checkNotNull(viewModule);
      return new IViewComponentImpl(viewModule);
    }
  }
}
